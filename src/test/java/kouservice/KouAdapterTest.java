/*
 * Drives the kou adapter through AdHost on an application context, with factory and init run
 * before each test. Each test loads one format by code through the load helper, then shows or
 * binds the ads and compares the codes recorded under load, ad1 or ad2. Unit ids 1001 to 1007
 * load, while unit-1 fails every format with 80001, and 20004 is not served. Ads and calls pile up
 * across loads within a test unless they are cleared.
 */
package kouservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import ads.AdItemLoader;
import example.AdHost;

/** The Kuaishou adapter driven through KouFunction's factory, as the host calls it. */
@RunWith(RobolectricTestRunner.class)
public class KouAdapterTest {
    private Activity activity;
    private AdHost host;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new AdHost(activity.getApplicationContext(), "kou");
        host.factory();
        host.init(host.initConfig("app-1", "key-1"));
    }

    /**
     * extra holds key/value pairs with Integer keys. An odd count overruns the array at its last
     * key. The list returned is host.ads itself, so it still holds ads from earlier loads in the
     * test.
     */
    private List<Function<SparseArray<Object>, Object>> load(int code, String unit, int count, Object... extra) {
        SparseArray<Object> slot = host.slot(unit, 320, 50, count);
        for (int i = 0; i < extra.length; i += 2) {
            slot.put((Integer) extra[i], extra[i + 1]);
        }
        host.load(code, slot);
        return host.ads;
    }

    /** Shows the only ad and returns the codes its host callback got. */
    private List<Integer> showOnly(List<Function<SparseArray<Object>, Object>> ads) {
        // Requires exactly one ad that reports 2 from 8121, then shows it without destroying it.
        assertEquals(1, ads.size());
        assertEquals(2, host.call(ads.get(0), 8121, Integer.class));
        host.show(ads.get(0), activity);
        return host.codes("ad1");
    }

    @Test
    public void initStartsTheSdk() {
        // Unlike the gng adapter, init reports no 8270, and its 8122 call hands over a
        // KsInitBridge under 8021.
        assertEquals(Arrays.asList(8266, 8122), host.codes("init"));
        assertTrue(host.last("init", 8122).args.get(8021) instanceof KsInitBridge);
    }

    @Test
    public void bannerLoadsShowsAndIsDestroyed() {
        List<Function<SparseArray<Object>, Object>> ads = load(20001, "1001", 1);
        assertEquals(Arrays.asList(8127, 8107), host.codes("load"));
        assertEquals(Arrays.asList(8128, 1008, 1009, 1014), showOnly(ads));
        assertNotNull(host.call(ads.get(0), AdItemLoader.REQUEST_ID, String.class));
        // After 8109, 8121 answers 4, as a played full-screen ad does.
        host.call(ads.get(0), 8109, Void.class);
        assertEquals(4, host.call(ads.get(0), 8121, Integer.class));
    }

    @Test
    public void bannerSlotServesTemplateAndNativeAdsForAdType4() {
        // Ad type 4 on a banner slot: render type 1 gives an ad that is shown directly, while
        // render type 2 gives one that is bound with 8159 and reports no 1014.
        assertEquals(Arrays.asList(8128, 8113, 8130, 1014),
                showOnly(load(20001, "1001", 1, mediation.AdConfig.KEY_AD_TYPE, 4, mediation.AdConfig.KEY_RENDER_TYPE, 1)));
        FrameLayout container = AdHost.nativeContainer(activity, View.generateViewId(), View.generateViewId());
        // After clearing, the next ad is at index 0, yet its callbacks land under ad2, so record
        // names do not follow the list index.
        host.ads.clear();
        host.calls.clear();
        List<Function<SparseArray<Object>, Object>> ads = load(20001, "1001", 1, mediation.AdConfig.KEY_AD_TYPE, 4, mediation.AdConfig.KEY_RENDER_TYPE, 2);
        host.call(ads.get(0), 8159, Void.class, 8067, container);
        assertEquals(Arrays.asList(8128, 8113, 8130), host.codes("ad2"));
    }

    @Test
    public void drawAdsPlayTheirVideo() {
        List<Function<SparseArray<Object>, Object>> ads = load(20002, "1002", 1);
        assertEquals(Arrays.asList(8127, 8107), host.codes("load"));
        assertEquals(Arrays.asList(8128, 8113, 8145, 8130, 8118), showOnly(ads));
        assertNotNull(host.call(ads.get(0), AdItemLoader.REQUEST_ID, String.class));
    }

    @Test
    public void fullScreenVideoPlaysOnceInTheActivity() {
        List<Function<SparseArray<Object>, Object>> ads = load(20003, "1003", 1);
        assertEquals(Arrays.asList(8128, 8113, 8145, 8130, 8118, 1014), showOnly(ads));
        assertEquals(4, host.call(ads.get(0), 8121, Integer.class));
        // A played full-screen ad is no longer ready.
        assertFalse(((app.bridge.AdBridgeHandler) ads.get(0)).isReady());
    }

    @Test
    public void nativeLoadGivesOneFunctionPerAd() {
        List<Function<SparseArray<Object>, Object>> ads = load(20005, "1005", 2);
        // A count of 2 gives one 8127 per ad and one 8107 whose 8303 argument lists both ads.
        assertEquals(Arrays.asList(8127, 8127, 8107), host.codes("load"));
        assertEquals(2, ((List<?>) host.last("load", 8107).args.get(8303)).size());
        FrameLayout container = AdHost.nativeContainer(activity, View.generateViewId(), View.generateViewId());
        host.call(ads.get(1), 8159, Void.class, 8067, container);
        assertEquals(Arrays.asList(8128, 8113, 8130), host.codes("ad2"));
        assertNotNull(host.call(ads.get(1), AdItemLoader.REQUEST_ID, String.class));
    }

    @Test
    public void configFeedAdRendersWhenShown() {
        // With KEY_CONFIG_FEED the native ad is shown directly and ends with 1014, unlike the
        // bound native ads.
        List<Function<SparseArray<Object>, Object>> ads = load(20005, "1005", 1, mediation.AdConfig.KEY_CONFIG_FEED, true);
        assertEquals(Arrays.asList(8128, 8113, 8130, 1014), showOnly(ads));
        assertNotNull(host.call(ads.get(0), AdItemLoader.REQUEST_ID, String.class));
    }

    @Test
    public void rewardVideoPlaysButNotOnceReleased() {
        assertEquals(Arrays.asList(8128, 8113, 8145, 8130, 8118, 8150, 1014), showOnly(load(20006, "1006", 1)));
        // This load appends to host.ads, so its ad sits at index 1, after the one shown above.
        // Once released by 8109 it answers 4, and showing it records only 8128.
        Function<SparseArray<Object>, Object> released = load(20006, "1006", 1).get(1);
        host.call(released, 8109, Void.class);
        assertEquals(4, host.call(released, 8121, Integer.class));
        host.show(released, activity);
        assertEquals(Arrays.asList(8128), host.codes("ad2"));
    }

    @Test
    public void splashFillsTheContent() {
        assertEquals(Arrays.asList(8128, 8113, 8130, 1014), showOnly(load(20007, "1007", 1)));
    }

    @Test
    public void badSlotIdFailsEveryFormatAndInterstitialIsNotServed() {
        for (int code : new int[]{20001, 20002, 20003, 20005, 20006, 20007}) {
            // Clearing calls each round limits codes and last to this load; every format gives a
            // lone 8108 with 80001 and the same message under 8015.
            host.calls.clear();
            load(code, "unit-1", 1);
            assertEquals(Arrays.asList(8108), host.codes("load"));
            assertEquals(80001, host.last("load", 8108).args.get(8014));
            assertEquals("代码位不合法", host.last("load", 8108).args.get(8015));
        }
        // 20004 yields no loader, so load returns null and host.loader stays null.
        assertNull(host.load(20004, host.slot("1004", 320, 50, 1)));
        assertNull(host.loader);
    }
}
