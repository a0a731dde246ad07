/*
 * Creates InMobi banners, each inside its own full-screen FrameLayout added to the Marmalade
 * activity, and hands out integer ids for them through a static map from id to banner. A caller
 * gets an id from banner_init, then loads, shows, hides, moves, disables hardware acceleration
 * for, or releases the banner by that id; each of these returns 0 on success and 1 for an unknown
 * id. Refresh time, animation, keywords and ref params are instance settings that reach a banner
 * only when banner_load runs. One listener serves all banners, finds the id by searching the map,
 * and forwards each event to a native method.
 */
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ideaworks3d.marmalade.LoaderActivity;
import com.inmobi.monetization.IMBanner;
import com.inmobi.monetization.IMBannerListener;
import com.inmobi.monetization.IMErrorCode;

import java.util.HashMap;
import java.util.Map;

class  IMBannerAdView {

	private static final String LCAT = IMBannerAdView.class.getSimpleName();
	
	/**
	 * Static but replaced by every constructor call, so all instances share the most recently
	 * created map.
	 */
	private static HashMap<Integer, IMBanner> imAdViewMap;
	/**
	 * Next id to hand out; ids start at 1 because banner_init returns 0 for an invalid size.
	 */
	private static int adViewCount ;
	private int refreshTime;
	private String animation;
	private String keyword;
	private String refkey;
	private String refvalue;
	
	public IMBannerAdView(){
        imAdViewMap  = new HashMap<Integer, IMBanner>();
        adViewCount = 1;
	}
	
	public void release() {
		// Keys are copied to an array first because banner_release removes entries from the map,
		// and removing while iterating the live key set would throw
		// ConcurrentModificationException.
		for (Integer bannerId : imAdViewMap.keySet().toArray(new Integer[0]))
			banner_release(bannerId);
		imAdViewMap.clear();
		// After release the map is null, so any banner_* call throws until a new instance is
		// constructed.
		imAdViewMap = null;
		adViewCount = 0;
	}
	
	public void setRefreshTime(int refreshTimeSec) {
        // Seconds; the default of 0 makes banner_load fall back to 60.
        refreshTime = refreshTimeSec;
	}

	public void setAnimation(String animationStr) {
        animation = animationStr;
	}

	public void setKeywords(String keywordStr) {
        keyword = keywordStr;
	}

	public void setRefParams(String key,String value) {
        refkey = key;
        refvalue = value;
	}
	
	/**
	 * Linear search comparing each stored banner with equals, run on every listener callback;
	 * returns null after release (map is null) or once the banner's id has been removed.
	 */
	public static Integer keyForValue(IMBanner value) {
	    if (imAdViewMap == null)
	        return null;
	    for (Integer k : imAdViewMap.keySet())  {
	        if (imAdViewMap.get(k).equals(value)) {
	            return k;
	        }
	    }
	    return null;
	}
	
	private IMBannerListener mIMAdListener = new IMBannerListener() {

        @Override
        public void onBannerInteraction(IMBanner imBanner, Map<String, String> params) {
        	// If the banner was removed, key is null and the engine is not told; the same holds in
        	// every callback below.
        	Integer key = keyForValue(imBanner);
            Log.d(LCAT, "onBannerInteraction on Ad: " + key);
            if (key != null)
                AdInteracted(key);
        }

        @Override
        public void onBannerRequestFailed(IMBanner imBanner, IMErrorCode errorCode) {
            String errorDescription = IMUtil.getErrorAsString(errorCode);
            Integer key = keyForValue(imBanner);
            Log.d(LCAT, "onAdRequestFailed with Error: " + errorDescription + "On Ad: " +key);
            if (key != null)
                AdRequestFailed(key,errorDescription);
        }

        @Override
        public void onBannerRequestSucceeded(IMBanner imBanner) {
        	Integer key = keyForValue(imBanner);
            Log.d(LCAT, "onAdRequestCompleted On Ad: " +key);
            if (key != null)
                AdRequestCompleted(key);
        }

        @Override
        public void onDismissBannerScreen(IMBanner imBanner) {
        	Integer key = keyForValue(imBanner);
            Log.d(LCAT, "OnDismissAdScreen on Ad: " +key);
            if (key != null)
                AdScreenDismissed(key);
        }

        @Override
        public void onLeaveApplication(IMBanner imBanner) {
        	Integer key = keyForValue(imBanner);
            Log.d(LCAT, "onLeaveApplication on Ad: " +key);
            if (key != null)
                AdLeaveApplication(key);
        }

        @Override
        public void onShowBannerScreen(IMBanner imBanner) {
        	Integer key = keyForValue(imBanner);
            Log.d(LCAT, "onShowAdScreen on Ad: " +key);
            if (key != null)
                AdScreenShown(key);
        }
    };

	// Setup inmobi call, returns banner id handle
	public int banner_init(String app_id, int adSize, int marginLeft, int marginTop) {
		Log.d(LCAT, "banner_init");

		// A null or empty app id is only logged; the banner is still created with it.
		if(app_id==null || app_id.equalsIgnoreCase(""))
			Log.d(LCAT, "banner_init contains null app_id");

		GetWidthHeight whObj = new GetWidthHeight(adSize);
		
		// adUnit -1 means the size code was not 0 to 4; the method then returns 0, which is never
		// a valid id, and adds nothing to the view tree.
		if(whObj.adUnit != -1)
		{
			final FrameLayout layout = new FrameLayout(LoaderActivity.m_Activity);
	        // Returning false means the listener never consumes a touch on the full-screen
	        // wrapper.
	        layout.setOnTouchListener(new View.OnTouchListener() {
	            @Override
	            public boolean onTouch(View v, MotionEvent event) {
	                return false;
	            }
	        });
	        // The wrapper fills the activity, and its left and top padding position the banner, so
	        // marginLeft and marginTop are pixel offsets from the top-left corner; (10, 20) puts
	        // the banner 10 px right and 20 px down.
	        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	        layout.setPadding(marginLeft, marginTop, 0, 0);
	        IMBanner imBanner = new IMBanner(LoaderActivity.m_Activity,app_id,whObj.adUnit );
            imBanner.setIMBannerListener(mIMAdListener);
            imBanner.setRefreshInterval(-1); // no refresh until banner_load sets it
            
            // Sizes are already in pixels; size code 0 at density 2 gives a 640 by 100 banner.
            LinearLayout.LayoutParams adViewLayoutParams = new LinearLayout.LayoutParams(whObj.width, whObj.height);
	        layout.addView(imBanner, adViewLayoutParams);
	        LoaderActivity.m_Activity.addContentView(layout, layoutParams);
	        imAdViewMap.put(adViewCount, imBanner);
	        // Returns the current id and then increments it, so the first banner gets 1 and the
	        // next 2; released ids are not handed out again.
	        return adViewCount++;
		}
		return 0;
	}

	// Load inmobi ad
	public int banner_load(int bannerId) {
		Log.d(LCAT, "banner_load");

		IMBanner adView = imAdViewMap.get(bannerId);
		if (adView != null) {
			Log.d(LCAT, "Adview found");

			// The interval is applied on each load, so changing setRefreshTime affects only
			// banners loaded afterwards.
			if(refreshTime != 0)
				adView.setRefreshInterval(refreshTime);
			else
				adView.setRefreshInterval(60);

			// An animation string that IMUtil does not recognise yields null, which is passed to
			// setAnimationType as is.
			if(animation != null)
				adView.setAnimationType(IMUtil.getAnimationAsAnimationType(animation));
			
			Map<String, String> requestParams = new HashMap<String, String>();
			requestParams.put("tp", "p_marmalade");
			adView.setRequestParams(requestParams);
			// refkey, refvalue and keyword stay null until their setters are called and are passed
			// on unchanged.
			adView.setRefTagParam(refkey, refvalue);
			adView.setKeywords(keyword);
			adView.loadBanner();
	
			return 0;
		}
		Log.d(LCAT, "invalid AdId");
		return 1;
	}

	// Show
	public int banner_show(int bannerId) {
		Log.d(LCAT, "banner_show");
		
		IMBanner adView = imAdViewMap.get(bannerId);
		if (adView != null)
		{
			Log.d(LCAT, "view found");
			// Only the banner's visibility changes; its wrapper layout stays attached to the
			// activity.
			adView.setVisibility(View.VISIBLE);
			return 0;
		}
		Log.d(LCAT, "invalid AdId");
		return 1;
	}

	// Hide
	public int banner_hide(int bannerId) {
		Log.d(LCAT, "banner_hide");
		
		IMBanner adView = imAdViewMap.get(bannerId);
		if (adView != null)
		{
			Log.d(LCAT, "Adview found");
			adView.setVisibility(View.INVISIBLE);
			return 0;
		}
		Log.d(LCAT, "invalid AdId");
		return 1;
	}

	// Move
	public int banner_move(int bannerId, int x, int y) {
		Log.d(LCAT, "banner_move");
		
		IMBanner adView = imAdViewMap.get(bannerId);
		if (adView != null)
		{
			Log.d(LCAT, "Adview found");
			// The parent is the wrapper FrameLayout from banner_init; resetting its padding makes
			// x and y absolute offsets from the top-left corner, not deltas from the last
			// position.
			FrameLayout layout = (FrameLayout) adView.getParent();
			layout.setPadding(x, y, 0, 0);
	
			return 0;
		}
		Log.d(LCAT, "invalid AdId");
		return 1;
	}
	
	// Remove
	public int banner_release(int bannerId) {
		Log.d(LCAT, "banner_release");
		
		IMBanner adView = imAdViewMap.get(bannerId);
		if (adView != null)
		{
			Log.d(LCAT, "view found");
			// The banner is destroyed, its wrapper detached from the activity, and its id removed
			// from the map, after which calls with that id return 1 and its callbacks find no key.
			adView.destroy();
			FrameLayout layout = (FrameLayout) adView.getParent();
			((ViewGroup) layout.getParent()).removeView(layout);
			imAdViewMap.remove(bannerId);
			return 0;
		}
		Log.d(LCAT, "invalid AdId");
		return 1;
	}
	
	public int banner_disable_hardware_acceleration(int bannerId) {
		Log.d(LCAT, "banner_disable_hardware_acceleration" +bannerId);
		
		IMBanner adView = imAdViewMap.get(bannerId);
		if (adView != null) {
			Log.d(LCAT, "Adview found");
			adView.disableHardwareAcceleration();
			return 0;
		}
		Log.d(LCAT, "invalid AdId");
		return 1;
	}

	/**
	 * Implemented in native code and each called with the banner id found by keyForValue.
	 */
	private native void AdInteracted(int id);
	private native void AdRequestFailed(int id, String error);
	private native void AdRequestCompleted(int id);
	private native void AdScreenDismissed(int id);
	private native void AdLeaveApplication(int id);
	private native void AdScreenShown(int id);
}
