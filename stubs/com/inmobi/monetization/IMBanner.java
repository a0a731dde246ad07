// Stand-in for the ad SDK's banner view (an ad service, not rebuilt here). No ad network is reached:
// it keeps what it is handed, and loadBanner() answers through its listener at once. The other
// events come from a person touching an ad; a test delivers them through the listener field.
package com.inmobi.monetization;

import android.app.Activity;
import android.view.View;

import com.inmobi.commons.AnimationType;

import java.util.Map;

public class IMBanner extends View {

	public String appId;
	public int adUnit;
	public IMBannerListener listener;
	public int refreshInterval;
	public AnimationType animationType;
	public Map<String, String> requestParams;
	public String refTagKey, refTagValue;
	public String keywords;
	public boolean destroyed;

	public IMBanner(Activity activity, String appId, int adUnit) {
		super(activity);
		this.appId = appId;
		this.adUnit = adUnit;
	}

	public void setIMBannerListener(IMBannerListener listener) {
		this.listener = listener;
	}

	public void setRefreshInterval(int seconds) {
		refreshInterval = seconds;
	}

	public void setAnimationType(AnimationType animationType) {
		this.animationType = animationType;
	}

	public void setRequestParams(Map<String, String> requestParams) {
		this.requestParams = requestParams;
	}

	public void setRefTagParam(String key, String value) {
		refTagKey = key;
		refTagValue = value;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void loadBanner() {
		if (appId == null || appId.isEmpty())
			listener.onBannerRequestFailed(this, IMErrorCode.INVALID_REQUEST);
		else
			listener.onBannerRequestSucceeded(this);
	}

	public void destroy() {
		destroyed = true;
	}

	public void disableHardwareAcceleration() {
		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}
}
