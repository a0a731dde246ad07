// Stand-in for the game engine's native side (the engine is not rebuilt here): Robolectric shadows
// of the two ad views' native methods, listed in robolectric.properties, that add each call that
// reaches the engine to calls, as its method's name then its arguments.
package com.ideaworks3d.marmalade;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class EngineNatives {

	public static final List<String> calls = new ArrayList<String>();

	static void reach(Object... call) {
		StringBuilder line = new StringBuilder();
		for (Object part : call)
			line.append(line.length() == 0 ? "" : " ").append(part);
		calls.add(line.toString());
	}

	@Implements(className = "IMBannerAdView")
	public static class Banner {
		@Implementation protected void AdInteracted(int id) { reach("AdInteracted", id); }
		@Implementation protected void AdRequestFailed(int id, String error) { reach("AdRequestFailed", id, error); }
		@Implementation protected void AdRequestCompleted(int id) { reach("AdRequestCompleted", id); }
		@Implementation protected void AdScreenDismissed(int id) { reach("AdScreenDismissed", id); }
		@Implementation protected void AdLeaveApplication(int id) { reach("AdLeaveApplication", id); }
		@Implementation protected void AdScreenShown(int id) { reach("AdScreenShown", id); }
	}

	@Implements(className = "IMInterstitialAdView")
	public static class Interstitial {
		@Implementation protected void IntAdInteracted(String params) { reach("IntAdInteracted", params); }
		@Implementation protected void IntRequestFailed(String errorDescription) { reach("IntRequestFailed", errorDescription); }
		@Implementation protected void IntRequestCompleted() { reach("IntRequestCompleted"); }
		@Implementation protected void IntScreenDismissed() { reach("IntScreenDismissed"); }
		@Implementation protected void IntLeaveApplication() { reach("IntLeaveApplication"); }
		@Implementation protected void IntScreenShown() { reach("IntScreenShown"); }
		@Implementation protected void IntRewardAdCompleted(String rewardParams) { reach("IntRewardAdCompleted", rewardParams); }
	}
}
