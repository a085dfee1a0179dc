/*
 * Drives the Sigmob adapter ("sob") through AdHost. setUp resets SdkInitializer's static flag,
 * runs the factory and inits once, so every test starts with the init codes already recorded.
 * showOnly loads one ad into a unit named after its format code, shows it on the Activity, and
 * returns the codes from that ad's own channel. Each format is checked by its callback sequence
 * and by 8121 moving from 2 before show to 4 after show or destroy.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.sigmob.windad.WindAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import example.AdHost;

/** The Sigmob adapter driven through SobFunction's factory, as the host calls it. */
@RunWith(RobolectricTestRunner.class)
public class SobAdapterTest {
    private Activity activity;
    private AdHost host;

    @Before
    public void setUp() throws Exception {
        // The static flag is reset so the init in setUp always starts the SDK and sends 8270.
        SdkInitializer.initialized = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new AdHost(activity.getApplicationContext(), "sob");
        host.factory();
        host.init(host.initConfig("app-1", "key-1"));
    }

    private List<Function<SparseArray<Object>, Object>> load(int code, String unit) {
        host.load(code, host.slot(unit, 320, 50, 1));
        return host.ads;
    }

    /** Shows the only ad (8113 with the Activity) and returns the codes its host callback got. */
    private List<Integer> showOnly(int code) {
        List<Function<SparseArray<Object>, Object>> ads = load(code, "p-" + code);
        assertEquals(Arrays.asList(8127, 8107), host.codes("load"));
        assertEquals(1, ads.size());
        assertEquals(2, host.call(ads.get(0), 8121, Integer.class));
        host.show(ads.get(0), activity);
        // The ad's name is taken from the 8107 list under key 8303; the same name is the channel
        // that host.codes reads.
        return host.codes(((List<?>) host.last("load", 8107).args.get(8303)).get(0).toString());
    }

    @Test
    public void initStartsTheSdkOnceAndAnswersItsQueries() {
        assertEquals(Arrays.asList(8266, 8270, 8122), host.codes("init"));
        // The 8270 callback carries 1 under key 8557.
        assertEquals(1, host.last("init", 8270).args.get(8557));
        assertEquals("4.25.9.0", host.ask(8101, String.class));
        assertEquals(WindAds.getVersion(), host.ask(8104, String.class));
        assertNotNull(host.ask(8102, String.class));
        // A second init appends only 8266 and 8122, because the SDK is already started.
        host.init(host.initConfig("app-1", "key-1"));
        assertEquals(Arrays.asList(8266, 8270, 8122, 8266, 8122), host.codes("init"));
    }

    @Test
    public void privacyUpdateReachesTheSdk() {
        SparseArray<Object> privacy = new SparseArray<>();
        privacy.put(config.InitConfig.KEY_LIMIT_PERSONAL_ADS, true);
        privacy.put(config.InitConfig.KEY_AGE_GROUP, 1);
        // Limiting personal ads turns off personalized advertising, and age group 1 clears the
        // adult flag.
        host.initBridge.apply(AdHost.message(8124, Void.class, 8517, privacy));
        assertFalse(WindAds.sharedAds().isPersonalizedAdvertisingOn());
        assertFalse(WindAds.sharedAds().isAdult());
        // An empty map afterwards turns personalized advertising back on, so keys left out are not
        // kept from the earlier update.
        host.initBridge.apply(AdHost.message(8124, Void.class, 8517, new SparseArray<>()));
        assertTrue(WindAds.sharedAds().isPersonalizedAdvertisingOn());
    }

    @Test
    public void bannerIsANativeAdWithBannerEvents() {
        assertEquals(Arrays.asList(8128, 1008, 1009, 1014), showOnly(20001));
        host.call(host.ads.get(0), 8109, Void.class);
        assertEquals(4, host.call(host.ads.get(0), 8121, Integer.class));
    }

    @Test
    public void fullScreenInterstitialAndRewardPlayOnce() {
        for (int code : new int[]{20003, 20004, 20006}) {
            // Both lists are cleared on each pass, so showOnly's checks on the load codes and on a
            // single ad hold for every format.
            host.calls.clear();
            host.ads.clear();
            // Reward (20006) sends 8150 after 8118; the other two formats send the same list
            // without it.
            List<Integer> played = code == 20006 ? Arrays.asList(8128, 8113, 8145, 8130, 8118, 8150, 1014)
                    : Arrays.asList(8128, 8113, 8145, 8130, 8118, 1014);
            assertEquals(played, showOnly(code));
            assertEquals(4, host.call(host.ads.get(0), 8121, Integer.class));
        }
    }

    @Test
    public void nativeAdBindsToTheContainerAndPlaysItsVideo() {
        List<Function<SparseArray<Object>, Object>> ads = load(20005, "p-20005");
        assertEquals(Arrays.asList(8127, 8107), host.codes("load"));
        FrameLayout container = AdHost.nativeContainer(activity, View.generateViewId(), View.generateViewId());
        host.bind(ads.get(0), activity, container, 1, 2);
        // Advances the main looper by 100 ms so callbacks queued there, including the video ones,
        // run before the codes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList(8128, 8113, 8130, 8145, 8118), host.codes("ad1"));
        host.call(ads.get(0), 8109, Void.class);
        assertEquals(4, host.call(ads.get(0), 8121, Integer.class));
    }

    @Test
    public void splashFillsTheContent() {
        assertEquals(Arrays.asList(8128, 8113, 8130, 1014), showOnly(20007));
    }

    @Test
    public void emptyPlacementIdFailsEveryFormat() {
        for (int code : new int[]{20001, 20003, 20004, 20005, 20006, 20007}) {
            host.calls.clear();
            load(code, "");
            // An empty placement fails before 8127, with the SDK's placement-empty error under
            // 8014.
            assertEquals(Arrays.asList(8108), host.codes("load"));
            assertEquals(com.sigmob.windad.WindAdError.ERROR_PLACEMENT_EMPTY, host.last("load", 8108).args.get(8014));
        }
        // For code 20002, host.load returns null.
        assertNull(host.load(20002, host.slot("p", 320, 50, 1)));
    }
}
