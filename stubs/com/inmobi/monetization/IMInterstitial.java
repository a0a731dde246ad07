// Stand-in for the ad SDK's interstitial (an ad service, not rebuilt here). No ad network is
// reached: it keeps what it is handed, and loadInterstitial() and show() answer through its
// listener at once. The incentive and the other events come from a test, through the listener fields.
package com.inmobi.monetization;

import android.app.Activity;

import java.util.Map;

public class IMInterstitial {

	public String appId;
	public IMInterstitialListener listener;
	public IMIncentivisedListener incentivisedListener;
	public Map<String, String> requestParams;
	public String keywords;
	public boolean loaded, destroyed, hardwareAccelerationDisabled;

	public IMInterstitial(Activity activity, String appId) {
		this.appId = appId;
	}

	public void setIMInterstitialListener(IMInterstitialListener listener) {
		this.listener = listener;
	}

	public void setIMIncentivisedListener(IMIncentivisedListener listener) {
		incentivisedListener = listener;
	}

	public void setRequestParams(Map<String, String> requestParams) {
		this.requestParams = requestParams;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void loadInterstitial() {
		loaded = appId != null && !appId.isEmpty();
		if (loaded)
			listener.onInterstitialLoaded(this);
		else
			listener.onInterstitialFailed(this, IMErrorCode.INVALID_REQUEST);
	}

	public void show() {
		if (loaded)
			listener.onShowInterstitialScreen(this);
	}

	public void destroy() {
		destroyed = true;
	}

	public void disableHardwareAcceleration() {
		hardwareAccelerationDisabled = true;
	}
}
