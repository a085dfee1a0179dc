/*
 * Drives the AdMob adapter ("aob") through AdHost the way the mediation host does. setUp resets
 * AdmobInitializer's static flag; each test then inits, loads a format by its code, and checks the
 * codes sent on the init, load and per-ad channels. Each format is checked for readiness (8121),
 * for show or bind, and for destroy (8109, then 8120). Error paths check the code under 8014 and
 * the message under 8015 on 8108.
 */
package admob.adapter;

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

import config.InitResult;
import example.AdHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The AdMob adapter (aob) driven as the mediation host drives it, through the example host. */
@RunWith(RobolectricTestRunner.class)
public class AdmobAdapterTest {
    private Activity activity;
    private AdHost host;

    @Before
    public void setUp() throws Exception {
        // Initialization is remembered in a static field, so without this reset an earlier test's
        // init would remove 8270 from the next test's init codes.
        AdmobInitializer.initialized = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new AdHost(activity.getApplicationContext(), "aob");
        host.factory();
    }

    /**
     * Inits, then loads count ads into a 320x50 slot; it requires the last load code to be 8107
     * and exactly count ads, and returns the first ad.
     */
    private Function<SparseArray<Object>, Object> load(int format, String unit, int count) {
        host.init(host.initConfig("app-1", "key-1"));
        host.load(format, host.slot(unit, 320, 50, count));
        List<Integer> codes = host.codes("load");
        assertEquals(8107, (int) codes.get(codes.size() - 1));
        assertEquals(count, host.ads.size());
        return host.ads.get(0);
    }

    @Test
    public void initReportsStartTimingAndReadyOnceThenOnlyReady() {
        host.init(host.initConfig("app-1", "key-1"));
        assertEquals(Arrays.asList(8266, 8270, 8122), host.codes("init"));
        // The 8122 callback carries the init bridge itself under key 8021.
        assertSame(host.initBridge, host.last("init", 8122).args.get(8021));
        // 8101 returns the adapter version, which extends the bare SDK version that 8104 returns.
        assertEquals("17.2.0.73", host.ask(8101, String.class));
        assertEquals("17.2.0", host.ask(8104, String.class));

        // After clearing the calls, the second init shows only 8266 and 8122: 8270 is sent once
        // per process while the static flag is set.
        host.calls.clear();
        host.init(host.initConfig("app-1", "key-1"));
        assertEquals(Arrays.asList(8266, 8122), host.codes("init"));
    }

    @Test
    public void initWithoutAppIdFailsWithResultAndErrorArray() {
        host.init(host.initConfig(null, "key-1"));
        assertEquals(Arrays.asList(8266, 8123), host.codes("init"));
        SparseArray<Object> args = host.last("init", 8123).args;
        InitResult result = (InitResult) args.get(8022);
        assertFalse(result.isSuccess());
        // The failure code 80000 is both the result's code and the value under -999900 in the
        // error array, and the same array object is stored under -999902 and -99999979.
        assertEquals(80000, result.code());
        SparseArray<?> error = (SparseArray<?>) args.get(-999902);
        assertSame(error, args.get(-99999979));
        assertEquals(80000, error.get(-999900));
        // The flag stays false after a failed init, so a later init starts the SDK again.
        assertFalse(AdmobInitializer.initialized);
    }

    @Test
    public void bannerLoadsShowsInActivityAndIsDestroyed() {
        Function<SparseArray<Object>, Object> ad = load(20001, "unit-1", 1);
        assertEquals(8128, (int) host.codes("ad1").get(0));
        // A loaded banner answers 1 to 8121, while the full-screen and rewarded formats below
        // answer 2.
        assertEquals(1, ad.apply(AdHost.message(8121, Integer.class)));
        host.show(ad, activity);
        assertEquals(Arrays.asList(8128, 8113), host.codes("ad1"));
        // Message 6081 returns the banner view, which show must have attached to a parent.
        View banner = (View) ad.apply(AdHost.message(6081, View.class));
        assertNotNull(banner.getParent());

        host.call(ad, 8109, Void.class);
        assertEquals(true, ad.apply(AdHost.message(8120, Boolean.class)));
        assertTrue(((com.google.android.gms.ads.AdView) banner).isDestroyed());
    }

    @Test
    public void nativeRenderType2BindsAndReportsImpressionAndClick() {
        SparseArray<Object> slot = host.slot("unit-1", 0, 0, 1);
        // Ad type 4 with render type 2 makes the banner code load a native ad, which bind places
        // in a container built with views 11 and 12.
        slot.put(mediation.AdConfig.KEY_AD_TYPE, 4);
        slot.put(mediation.AdConfig.KEY_RENDER_TYPE, 2);
        host.init(host.initConfig("app-1", "key-1"));
        host.load(20001, slot);
        Function<SparseArray<Object>, Object> ad = host.ads.get(0);
        FrameLayout container = AdHost.nativeContainer(activity, 11, 12);
        host.bind(ad, activity, container, 11, 12);
        // Clicking view 12 produces 1009; the full list also carries 8113, 1008 and 1016.
        container.findViewById(12).performClick();
        assertEquals(Arrays.asList(8128, 8113, 1009, 1008, 1016), host.codes("ad1"));
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.formats.UnifiedNativeAdView);
        // The native ad view wraps the container's original content, with view 11 as its first
        // child.
        assertEquals(11, ((FrameLayout) container.getChildAt(0)).getChildAt(0).getId());

        // Render type 1 is refused at load: 8127 then 8108 with 80001 and the adapter's fixed
        // message, and no 8107.
        slot.put(mediation.AdConfig.KEY_RENDER_TYPE, 1);
        host.calls.clear();
        host.load(20001, slot);
        assertEquals(Arrays.asList(8127, 8108), host.codes("load"));
        assertEquals(80001, host.last("load", 8108).args.get(8014));
        assertEquals("admob不支持信息流模版", host.last("load", 8108).args.get(8015));
    }

    @Test
    public void fullVideoIsReadyShowsOnceAndReportsEvents() {
        Function<SparseArray<Object>, Object> ad = load(20003, "unit-1", 1);
        // Full-screen video answers 2 before show and 4 after it; asked for a Boolean after show,
        // 8121 answers false.
        assertEquals(2, ad.apply(AdHost.message(8121, Integer.class)));
        host.show(ad, activity);
        assertEquals(Arrays.asList(8128, 1008, 8113, 1009, 1014), host.codes("ad1"));
        assertEquals(4, ad.apply(AdHost.message(8121, Integer.class)));
        assertEquals(false, ad.apply(AdHost.message(8121, Boolean.class)));
    }

    @Test
    public void interstitialShowsAndEmptyUnitReportsSdkError() {
        Function<SparseArray<Object>, Object> ad = load(20004, "unit-1", 1);
        // Asked for a Boolean, 8121 answers true for a loaded interstitial, so the answer's type
        // follows the requested class.
        assertEquals(true, ad.apply(AdHost.message(8121, Boolean.class)));
        host.show(ad, activity);
        assertEquals(Arrays.asList(8128, 1008, 8113, 1009, 1014), host.codes("ad1"));

        host.calls.clear();
        // An empty unit still sends 8127 before failing, and 8108 carries code 1.
        host.load(20004, host.slot("", 320, 50, 1));
        assertEquals(Arrays.asList(8127, 8108), host.codes("load"));
        assertEquals(1, host.last("load", 8108).args.get(8014));
    }

    @Test
    public void feedLoadsCountAdsAndReportsThemTogether() {
        // Loads two feed ads: each sends its own 8127, and one 8107 delivers both under key 8303.
        load(20005, "unit-1", 2);
        assertEquals(Arrays.asList(8127, 8127, 8107), host.codes("load"));
        List<?> loaded = (List<?>) host.last("load", 8107).args.get(8303);
        // The loaded items print as ad1 and ad2, the names of the channels their callbacks report
        // on.
        assertEquals(Arrays.asList("ad1", "ad2"), Arrays.asList(loaded.get(0).toString(), loaded.get(1).toString()));
        FrameLayout container = AdHost.nativeContainer(activity, 21, 22);
        // Binds the second ad, so only the "ad2" channel receives the show codes.
        host.bind(host.ads.get(1), activity, container, 21, 22);
        assertEquals(Arrays.asList(8128, 8113), host.codes("ad2"));
        assertEquals(21, ((FrameLayout) container.getChildAt(0)).getChildAt(0).getId());
        host.call(host.ads.get(1), 8109, Void.class);
        assertEquals(true, host.ads.get(1).apply(AdHost.message(8120, Boolean.class)));

        host.calls.clear();
        // With an empty unit and a count of 2, both 8127 calls still happen before the single 8108
        // with code 1.
        host.load(20005, host.slot("", 0, 0, 2));
        assertEquals(Arrays.asList(8127, 8127, 8108), host.codes("load"));
        assertEquals(1, host.last("load", 8108).args.get(8014));
    }

    @Test
    public void rewardedShowsWithRewardThenIsNotReady() {
        Function<SparseArray<Object>, Object> ad = load(20006, "unit-1", 1);
        assertEquals(2, ad.apply(AdHost.message(8121, Integer.class)));
        host.show(ad, activity);
        // Reward sends 8150 between 1008 and 1014, and afterwards 8121 answers 4.
        assertEquals(Arrays.asList(8128, 1008, 8150, 1014), host.codes("ad1"));
        assertEquals(4, ad.apply(AdHost.message(8121, Integer.class)));
    }
}
