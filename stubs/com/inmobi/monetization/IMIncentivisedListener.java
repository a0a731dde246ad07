// Stand-in for the ad SDK's incentivised listener (an ad service, not rebuilt here): the callback IMInterstitialAdView overrides.
package com.inmobi.monetization;

import java.util.Map;

public interface IMIncentivisedListener {
	void onIncentCompleted(IMInterstitial interstitial, Map<Object, Object> rewardParams);
}
