/*
 * Drives the ad code from start to end under Robolectric and prints results instead of asserting
 * them. Settings go onto the banner view first. Then three banner_init calls hand out ids that the
 * later calls reuse. The main looper is idled so a layout pass gives the banners real sizes before
 * they are read. A released banner is loaded again, the interstitial goes through init, load, show
 * and release, and last comes everything EngineNatives.calls gathered, in arrival order.
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.ideaworks3d.marmalade.EngineNatives;
import com.ideaworks3d.marmalade.LoaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the game engine's part: starts its activity, drives the two ad views as a game would and
 * prints each call, where the banners stand, and what reached the engine's native side.
 * Run with: mvn -B -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	/**
	 * Echoes the call with its result and passes the result on, so the ids from banner_init can be
	 * kept in top and box.
	 */
	private static int print(String call, int result) {
		System.out.println(call + " = " + result);
		return result;
	}

	@Test
	public void run() {
		// Built before any ad view, because its onCreate stores LoaderActivity.m_Activity, the
		// activity the ad views work in.
		LoaderActivity activity = Robolectric.buildActivity(LoaderActivity.class).setup().get();
		IMBannerAdView banners = new IMBannerAdView();
		banners.setRefreshTime(45);
		System.out.println("setRefreshTime(45)");
		banners.setAnimation("ANIMATION_ALPHA");
		System.out.println("setAnimation(\"ANIMATION_ALPHA\")");
		banners.setKeywords("racing,cars");
		System.out.println("setKeywords(\"racing,cars\")");
		banners.setRefParams("source", "example");
		System.out.println("setRefParams(\"source\", \"example\")");

		int top = print("banner_init(\"example-app\", IM_BANNER_SIZE_320x50, 0, 0)",
				banners.banner_init("example-app", GetWidthHeight.IM_BANNER_SIZE_320x50, 0, 0));
		// The empty app id makes this banner's load fail, so the engine receives AdRequestFailed
		// with this banner's id.
		int box = print("banner_init(\"\", IM_BANNER_SIZE_300x250, 20, 200)",
				banners.banner_init("", GetWidthHeight.IM_BANNER_SIZE_300x250, 20, 200));
		print("banner_init(\"example-app\", 9, 0, 0)", banners.banner_init("example-app", 9, 0, 0));
		print("banner_load(" + top + ")", banners.banner_load(top));
		print("banner_load(" + box + ")", banners.banner_load(box));
		print("banner_show(" + top + ")", banners.banner_show(top));
		print("banner_move(" + top + ", 30, 40)", banners.banner_move(top, 30, 40));
		print("banner_hide(" + box + ")", banners.banner_hide(box));
		print("banner_disable_hardware_acceleration(" + top + ")", banners.banner_disable_hardware_acceleration(top));

		// getWidth and getHeight stay 0 until a layout pass has run on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			ViewGroup layout = (ViewGroup) content.getChildAt(i);
			System.out.println("banner " + (i + 1) + ": padding " + layout.getPaddingLeft() + "," + layout.getPaddingTop()
					+ ", size " + layout.getChildAt(0).getWidth() + "x" + layout.getChildAt(0).getHeight() + " px");
		}

		// A released id is forgotten, so the load that follows is expected to print 1.
		print("banner_release(" + box + ")", banners.banner_release(box));
		print("banner_load(" + box + ")", banners.banner_load(box));

		IMInterstitialAdView interstitial = new IMInterstitialAdView();
		interstitial.setKeywords("puzzle");
		System.out.println("setKeywords(\"puzzle\")");
		print("interstitial_init(\"example-app\")", interstitial.interstitial_init("example-app"));
		print("interstitial_load()", interstitial.interstitial_load());
		print("interstitial_show()", interstitial.interstitial_show());
		print("interstitial_release()", interstitial.interstitial_release());

		for (String call : EngineNatives.calls)
			System.out.println("engine: " + call);
	}
}
