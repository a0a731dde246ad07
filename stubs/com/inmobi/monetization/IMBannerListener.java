// Stand-in for the ad SDK's banner listener (an ad service, not rebuilt here): the callbacks IMBannerAdView overrides.
package com.inmobi.monetization;

import java.util.Map;

public interface IMBannerListener {
	void onBannerInteraction(IMBanner imBanner, Map<String, String> params);
	void onBannerRequestFailed(IMBanner imBanner, IMErrorCode errorCode);
	void onBannerRequestSucceeded(IMBanner imBanner);
	void onDismissBannerScreen(IMBanner imBanner);
	void onLeaveApplication(IMBanner imBanner);
	void onShowBannerScreen(IMBanner imBanner);
}
