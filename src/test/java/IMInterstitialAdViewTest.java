/*
 * Checks IMInterstitialAdView's SDK interstitial and what the engine receives from it. Each test
 * builds the activity only so that LoaderActivity.m_Activity is set, then empties the shared calls
 * list and makes a new view. interstitial() reads the private field iMAdInterstitial by reflection
 * to inspect the SDK object the view made.
 */
import static org.junit.Assert.*;

import com.ideaworks3d.marmalade.EngineNatives;
import com.ideaworks3d.marmalade.LoaderActivity;
import com.inmobi.monetization.IMErrorCode;
import com.inmobi.monetization.IMInterstitial;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMInterstitialAdViewTest {

	private IMInterstitialAdView view;

	@Before
	public void start() {
		Robolectric.buildActivity(LoaderActivity.class).setup();
		EngineNatives.calls.clear();
		view = new IMInterstitialAdView();
	}

	private IMInterstitial interstitial() throws Exception {
		Field field = IMInterstitialAdView.class.getDeclaredField("iMAdInterstitial");
		field.setAccessible(true);
		return (IMInterstitial) field.get(view);
	}

	@Test
	public void interstitialInitTakesTheKeywordsSetBeforeIt() throws Exception {
		// Keywords are read at interstitial_init, so they must be set before it.
		view.setKeywords("puzzle");
		assertEquals(0, view.interstitial_init("app"));
		IMInterstitial interstitial = interstitial();
		assertEquals("app", interstitial.appId);
		assertEquals("puzzle", interstitial.keywords);
		assertEquals(Collections.singletonMap("tp", "p_marmalade"), interstitial.requestParams);
	}

	@Test
	public void interstitialLoadShowReleaseAndHardwareAcceleration() throws Exception {
		// Before interstitial_init every call returns 0 and nothing reaches the engine.
		assertEquals(0, view.interstitial_load());
		assertEquals(0, view.interstitial_show());
		assertEquals(0, view.interstitial_release());
		assertEquals(0, view.interstitial_disable_hardware_acceleration());
		assertEquals(Collections.emptyList(), EngineNatives.calls);

		view.interstitial_init("app");
		// With an app id, load reports IntRequestCompleted, and show, which needs a loaded ad,
		// reports IntScreenShown.
		assertEquals(0, view.interstitial_load());
		assertEquals(0, view.interstitial_show());
		assertEquals(Arrays.asList("IntRequestCompleted", "IntScreenShown"), EngineNatives.calls);
		assertEquals(0, view.interstitial_disable_hardware_acceleration());
		IMInterstitial interstitial = interstitial();
		assertTrue(interstitial.hardwareAccelerationDisabled);
		assertEquals(0, view.interstitial_release());
		assertTrue(interstitial.destroyed);
	}

	@Test
	public void interstitialEventsReachTheEngineAsText() throws Exception {
		// An empty app id makes the load fail, which gives IntRequestFailed with the error text.
		view.interstitial_init("");
		view.interstitial_load();
		IMInterstitial interstitial = interstitial();
		// LinkedHashMap keeps key order, so the text sent to the engine is predictable.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("button", "install");
		interstitial.listener.onInterstitialInteraction(interstitial, params);
		Map<Object, Object> reward = new LinkedHashMap<Object, Object>();
		reward.put("coins", 50);
		interstitial.incentivisedListener.onIncentCompleted(interstitial, reward);
		interstitial.listener.onDismissInterstitialScreen(interstitial);
		interstitial.listener.onLeaveApplication(interstitial);
		interstitial.listener.onInterstitialFailed(interstitial, IMErrorCode.NO_FILL);
		// The interaction and reward maps reach the engine as JSON objects indented by two spaces,
		// with the number 50 left unquoted. The other events carry no id.
		assertEquals(Arrays.asList("IntRequestFailed Invalid Request",
				"IntAdInteracted {\n  \"button\": \"install\"\n}",
				"IntRewardAdCompleted {\n  \"coins\": 50\n}",
				"IntScreenDismissed", "IntLeaveApplication", "IntRequestFailed No Fill"), EngineNatives.calls);
	}
}
