/*
 * Checks IMBannerAdView against the activity's content view and against the calls the engine
 * receives. Each test builds a fresh activity, empties EngineNatives.calls and makes a new view.
 * content() and banner() reach each banner as child 0 of the FrameLayout that banner_init added,
 * in init order. Ids start at 1 and are counted per view: in the load test, a second view's id 1
 * reaches banner(1), and its id 2 is unknown.
 */
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ideaworks3d.marmalade.EngineNatives;
import com.ideaworks3d.marmalade.LoaderActivity;
import com.inmobi.commons.AnimationType;
import com.inmobi.monetization.IMBanner;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class IMBannerAdViewTest {

	private LoaderActivity activity;
	private IMBannerAdView view;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(LoaderActivity.class).setup().get();
		// calls is static, so without this a test would see the engine calls left by earlier
		// tests.
		EngineNatives.calls.clear();
		view = new IMBannerAdView();
	}

	private ViewGroup content() {
		return activity.findViewById(android.R.id.content);
	}

	private IMBanner banner(int index) {
		return (IMBanner) ((ViewGroup) content().getChildAt(index)).getChildAt(0);
	}

	/**
	 * hdpi scales by 1.5, so the 320x50 size comes out as 480x75 pixels.
	 */
	@Test
	@Config(qualifiers = "hdpi")
	public void bannerInitPlacesSizedBannersInPaddedFullScreenContainers() {
		assertEquals(1, view.banner_init("app", GetWidthHeight.IM_BANNER_SIZE_320x50, 10, 20));
		assertEquals(2, view.banner_init("app", GetWidthHeight.IM_BANNER_SIZE_300x250, 0, 0));
		FrameLayout layout = (FrameLayout) content().getChildAt(0);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layout.getLayoutParams().height);
		// The x and y passed to banner_init become the full-screen container's left and top
		// padding, and that padding is what places the banner.
		assertEquals(Arrays.asList(10, 20, 0, 0), Arrays.asList(layout.getPaddingLeft(),
				layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom()));
		IMBanner banner = banner(0);
		assertEquals("app", banner.appId);
		assertEquals(15, banner.adUnit);
		assertEquals(480, banner.getLayoutParams().width);
		assertEquals(75, banner.getLayoutParams().height);
		assertEquals(10, banner(1).adUnit);

		// An unknown size code gives id 0 and adds no container.
		assertEquals(0, view.banner_init("app", 99, 0, 0));
		assertEquals(2, content().getChildCount());
	}

	@Test
	public void bannerLoadHandsTheGameSettingsToTheBanner() {
		// Settings are kept on the view and applied at banner_load. The second view, with none
		// set, shows -1 after init and 60 only after loading.
		view.setRefreshTime(30);
		view.setAnimation("ANIMATION_ALPHA");
		view.setKeywords("racing,cars");
		view.setRefParams("ref", "value");
		int id = view.banner_init("app", GetWidthHeight.IM_BANNER_SIZE_320x50, 0, 0);
		assertEquals(0, view.banner_load(id));
		IMBanner banner = banner(0);
		assertEquals(30, banner.refreshInterval);
		assertEquals(AnimationType.ANIMATION_ALPHA, banner.animationType);
		assertEquals("racing,cars", banner.keywords);
		assertEquals("ref", banner.refTagKey);
		assertEquals("value", banner.refTagValue);
		// Every request also carries the fixed pair tp=p_marmalade.
		assertEquals(Collections.singletonMap("tp", "p_marmalade"), banner.requestParams);
		assertEquals(Arrays.asList("AdRequestCompleted 1"), EngineNatives.calls);

		IMBannerAdView unset = new IMBannerAdView();
		unset.banner_init("app", GetWidthHeight.IM_BANNER_SIZE_320x50, 0, 0);
		assertEquals(-1, banner(1).refreshInterval);
		unset.banner_load(1);
		assertEquals(60, banner(1).refreshInterval);
		assertNull(banner(1).animationType);
		// banner_load returns 1 for an id this view never handed out.
		assertEquals(1, unset.banner_load(2));
	}

	@Test
	public void bannerShowHideAndMove() {
		int id = view.banner_init("app", GetWidthHeight.IM_BANNER_SIZE_320x50, 5, 5);
		assertEquals(0, view.banner_hide(id));
		assertEquals(View.INVISIBLE, banner(0).getVisibility());
		assertEquals(0, view.banner_show(id));
		assertEquals(View.VISIBLE, banner(0).getVisibility());
		assertEquals(0, view.banner_move(id, 40, 60));
		ViewGroup layout = (ViewGroup) content().getChildAt(0);
		assertEquals(40, layout.getPaddingLeft());
		assertEquals(60, layout.getPaddingTop());

		// Show, hide and move each return 1 for an id that was never handed out.
		assertEquals(1, view.banner_show(id + 1));
		assertEquals(1, view.banner_hide(id + 1));
		assertEquals(1, view.banner_move(id + 1, 0, 0));
	}

	@Test
	public void bannerReleaseDestroysItAndForgetsItsId() {
		int id = view.banner_init("app", GetWidthHeight.IM_BANNER_SIZE_320x50, 0, 0);
		int other = view.banner_init("app", GetWidthHeight.IM_BANNER_SIZE_320x50, 0, 0);
		IMBanner released = banner(0), kept = banner(1);
		assertEquals(0, view.banner_release(id));
		assertTrue(released.destroyed);
		// After release the id is unknown: a second release, a load and a show all return 1, while
		// the other banner still works.
		assertEquals(1, view.banner_release(id));
		assertEquals(1, view.banner_load(id));
		assertEquals(1, view.banner_show(id));
		assertEquals(0, view.banner_show(other));

		// A late callback from the released banner must not reach the engine, which is why calls
		// stays empty below.
		released.listener.onBannerRequestSucceeded(released);

		// release() destroys the remaining banners and removes their containers. Afterwards even a
		// kept id makes banner_show throw NullPointerException, so a view is not reused after
		// release().
		view.release();
		assertTrue(kept.destroyed);
		assertEquals(0, content().getChildCount());
		kept.listener.onBannerRequestSucceeded(kept);
		assertEquals(Collections.emptyList(), EngineNatives.calls);
		assertThrows(NullPointerException.class, () -> view.banner_show(other));
	}

	@Test
	public void bannerDisableHardwareAccelerationPutsItOnASoftwareLayer() {
		int id = view.banner_init("app", GetWidthHeight.IM_BANNER_SIZE_320x50, 0, 0);
		assertEquals(0, view.banner_disable_hardware_acceleration(id));
		assertEquals(View.LAYER_TYPE_SOFTWARE, banner(0).getLayerType());
		assertEquals(1, view.banner_disable_hardware_acceleration(id + 1));
	}

	@Test
	public void bannerEventsReachTheEngineWithTheBannersId() {
		view.banner_init("app", GetWidthHeight.IM_BANNER_SIZE_320x50, 0, 0);
		// The empty app id makes loadBanner fail with INVALID_REQUEST, which reaches the engine as
		// the text Invalid Request together with this banner's id, 2.
		int id = view.banner_init("", GetWidthHeight.IM_BANNER_SIZE_320x50, 0, 0);
		view.banner_load(id);
		IMBanner banner = banner(1);
		// Each event gets its id from the banner object it arrives with, so all four carry 2, in
		// the order they were fired.
		banner.listener.onBannerInteraction(banner, Collections.<String, String>emptyMap());
		banner.listener.onShowBannerScreen(banner);
		banner.listener.onDismissBannerScreen(banner);
		banner.listener.onLeaveApplication(banner);
		assertEquals(Arrays.asList("AdRequestFailed 2 Invalid Request", "AdInteracted 2",
				"AdScreenShown 2", "AdScreenDismissed 2", "AdLeaveApplication 2"), EngineNatives.calls);
	}
}
