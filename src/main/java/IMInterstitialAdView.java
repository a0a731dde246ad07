/*
 * Wraps a single InMobi interstitial held in one field: interstitial_init creates it with the app
 * id and the current keywords and attaches both listeners, interstitial_load and interstitial_show
 * then act on it, and interstitial_release destroys it. Every method returns 0, and calls made
 * before init or after release do nothing. Listener callbacks forward each event to a native
 * method, passing interaction and reward parameters as indented JSON text.
 */
import android.util.Log;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMIncentivisedListener;
import com.inmobi.monetization.IMInterstitial;
import com.inmobi.monetization.IMInterstitialListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class  IMInterstitialAdView {

	private static final String LCAT = IMInterstitialAdView.class.getSimpleName();	
	private IMInterstitial iMAdInterstitial;
	/**
	 * Read only in interstitial_init, so setKeywords must be called before init to affect the
	 * request.
	 */
	private String keyword;
	
	public void setKeywords(String keywordStr) {
        keyword = keywordStr;
	}
	
	// to setup inmobi call
	public int interstitial_init(String app_id) {
		Log.d(LCAT, "interstitial_init");

		// Destroys the previous interstitial before it is replaced.
		if(iMAdInterstitial != null)
			iMAdInterstitial.destroy();

		if(app_id==null || app_id.equalsIgnoreCase(""))
			Log.d(LCAT, "interstitial_init contains null app_id");

		// A null or empty app id has only been logged and is passed through here.
		iMAdInterstitial = new IMInterstitial(LoaderActivity.m_Activity, app_id);
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("tp", "p_marmalade");
		iMAdInterstitial.setRequestParams(requestParams);
		iMAdInterstitial.setKeywords(keyword);
		iMAdInterstitial.setIMInterstitialListener(mIMAdInterstitialListener);
		// The incentivised listener receives reward completion for the same interstitial that the
		// regular listener reports on.
		iMAdInterstitial.setIMIncentivisedListener(mIncentivisedListener);
		return 0;
	}

	// to load inmobi ad
	public int interstitial_load() {
		Log.d(LCAT, "interstitial_load");

		if(iMAdInterstitial != null)
			iMAdInterstitial.loadInterstitial();
		return 0;
	}

	// to show the interstitial ad
	public int interstitial_show() {
		Log.d(LCAT, "interstitial_show");
		
		if(iMAdInterstitial != null)
			iMAdInterstitial.show();
		return 0;
	}
	
	// to release the interstitial ad
	public int interstitial_release() {
		Log.d(LCAT, "interstitial_release");
		
		if(iMAdInterstitial != null)
			iMAdInterstitial.destroy();
		// Nulling the field makes load, show and disable no-ops until interstitial_init runs
		// again.
		iMAdInterstitial = null;
		return 0;
	}
	
	public int interstitial_disable_hardware_acceleration() {
		Log.d(LCAT, "interstitial_disable_hardware_acceleration");
		
		if(iMAdInterstitial != null)
			iMAdInterstitial.disableHardwareAcceleration();
		return 0;
	}
	
	/*
	 * Interstitial Ad callback
	 */
	private IMInterstitialListener mIMAdInterstitialListener = new IMInterstitialListener() {

        @Override
        public void onDismissInterstitialScreen(IMInterstitial interstitial) {
            Log.d(LCAT, "onDismissAdScreen");
            IntScreenDismissed();
        }

        @Override
        public void onInterstitialFailed(IMInterstitial interstitial, IMErrorCode errorCode) {
            String errorDescription = IMUtil.getErrorAsString(errorCode);
            Log.d(LCAT, "onAdRequestFailed with Error: " + errorDescription);
            IntRequestFailed(errorDescription);
        }

        @Override
        public void onInterstitialInteraction(IMInterstitial interstitial,Map<String, String> params) {
            // If the parameters cannot be turned into JSON the exception is swallowed and the
            // engine receives an empty string; otherwise toString(2) indents nested levels by two
            // spaces.
            String paramStr = "";
            try {
                paramStr = new JSONObject(params).toString(2);
            } catch (JSONException jsonException) {
            }
            Log.d(LCAT, "IntAdInteracted");
            IntAdInteracted(paramStr);
        }

        @Override
        public void onInterstitialLoaded(IMInterstitial interstitial) {
            Log.d(LCAT, "onAdRequestLoaded");
            IntRequestCompleted();
        }

        @Override
        public void onLeaveApplication(IMInterstitial interstitial) {
            Log.d(LCAT, "onLeaveApplication");
            IntLeaveApplication();

        }

        @Override
        public void onShowInterstitialScreen(IMInterstitial interstitial) {
            Log.d(LCAT, "onShowAdScreen");
            IntScreenShown();
        }
    };
    
    /*
     * Incentivised Ad callback
     */
    private IMIncentivisedListener mIncentivisedListener = new IMIncentivisedListener() {

        @Override
        public void onIncentCompleted(IMInterstitial interstitial, Map<Object, Object> rewardParams) {
            // Reward parameters go through the same conversion, with the same empty-string result
            // when JSON conversion throws.
            String paramStr = "";
            try {
                paramStr = new JSONObject(rewardParams).toString(2);
            } catch (JSONException jsonException) {
            }
            Log.d(LCAT, "onIncentCompleted");
            IntRewardAdCompleted(paramStr);
        }
    };
    
	/**
	 * Implemented in native code; none of these receives an id, since there is only one
	 * interstitial.
	 */
	private native void IntAdInteracted(String params);
	private native void IntRequestFailed(String errorDescription);
	private native void IntRequestCompleted();
	private native void IntScreenDismissed();
	private native void IntLeaveApplication();
	private native void IntScreenShown();
	private native void IntRewardAdCompleted(String rewardParams);
}
