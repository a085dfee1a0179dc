/*
 * Drives the gng adapter end to end through AdHost under Robolectric. The host helper runs
 * factory, then init with app id, key and an extra 8411 value. Each test then loads one format by
 * its code and compares the codes the adapter called back, read per record such as init, load or
 * ad1. loadAndShow is the common path: exactly one ad, 2 from the 8121 query, then show and
 * destroy on the activity.
 */
package gdt.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import ad.wrapper.ThreadHelper;
import example.AdHost;
import model.AdResult;

/** The GDT adapter (gng) driven through the example host, one job per test. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdapterTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Every test starts here. The 8411 entry is the value ask(8105) answers later, and an empty
     * appId makes init end in the 8123 failure checked by initWithoutAppIdFails.
     */
    private AdHost host(Context context, String appId) throws Exception {
        AdHost host = new AdHost(context, "gng");
        host.factory();
        SparseArray<Object> config = host.initConfig(appId, "key-1");
        config.put(8411, "init-param");
        host.init(config);
        return host;
    }

    /** Loads one format, then checks ready, shows (binding natives) and destroys each ad. */
    private AdHost loadAndShow(int code, String unit, Context context) throws Exception {
        AdHost host = host(context, "app-1");
        host.load(code, host.slot(unit, 320, 50, 1));
        // One 8127 per ad, then a single 8107: with count 2, repeatedSlotLoadsOnTheWorker sees
        // 8127, 8127, 8107 for each load.
        assertEquals(Arrays.asList(8127, 8107), host.codes("load"));
        assertEquals(1, host.ads.size());
        Function<SparseArray<Object>, Object> ad = host.ads.get(0);
        // A loaded ad that has not been shown answers 2 here; after show and destroy, the reward
        // test reads 4 from the same query.
        assertEquals(2, host.call(ad, 8121, Integer.class));
        host.showAndDestroy(ad, activity, code == 20005);
        return host;
    }

    @Test
    public void initStartsSdkAndAnswersVersionsAndPrivacy() throws Exception {
        AdHost host = host(activity, "app-1");
        assertEquals(Arrays.asList(8266, 8270, 8122), host.codes("init"));
        assertEquals("4.670.1540.0", host.ask(8101, String.class));
        assertEquals("4.670.1540", host.ask(8104, String.class));
        assertEquals("init-param", host.ask(8105, String.class));
        // The 8103 call takes an empty map under 8006 and answers a map whose buyer_id starts with
        // the app id and a colon.
        Map<?, ?> bid = (Map<?, ?>) host.call(host.initBridge, 8103, Map.class, 8006, new HashMap<>());
        assertTrue(String.valueOf(bid.get("buyer_id")).startsWith("app-1:"));
        SparseArray<Object> privacy = new SparseArray<>();
        // A limit flag of true turns GDTAdSdk personalisation off, and false turns it back on.
        privacy.put(config.InitConfig.KEY_LIMIT_PERSONAL_ADS, true);
        host.call(host.initBridge, 8124, Void.class, 8517, privacy);
        assertFalse(GDTAdSdk.isPersonalized());
        privacy.put(config.InitConfig.KEY_LIMIT_PERSONAL_ADS, false);
        host.call(host.initBridge, 8124, Void.class, 8517, privacy);
        assertTrue(GDTAdSdk.isPersonalized());
    }

    @Test
    public void initWithoutAppIdFails() throws Exception {
        AdHost host = host(activity, "");
        assertEquals(Arrays.asList(8266, 8123), host.codes("init"));
        // The failure carries code 80000 twice: in the AdResult under 8022, and in the error array
        // under -999902, whose -999900 and -999901 entries hold the code and the message.
        AdHost.Call fail = host.last("init", 8123);
        AdResult result = (AdResult) fail.args.get(8022);
        assertFalse(result.isSuccess());
        assertEquals(80000, result.code());
        SparseArray<?> error = (SparseArray<?>) fail.args.get(-999902);
        assertEquals(80000, error.get(-999900));
        assertEquals("gdt init fail", error.get(-999901));
    }

    @Test
    public void bannerShowsThroughItsView() throws Exception {
        // The activity is needed here: the same banner load on the application context ends in
        // 80006 in loadErrorsCarryTheirCodes.
        AdHost host = loadAndShow(20001, "banner-1", activity);
        assertEquals(Arrays.asList(8128, 1008, 1009, 1014), host.codes("ad1"));
    }

    @Test
    public void drawAdReportsExposureAndClick() throws Exception {
        AdHost host = loadAndShow(20002, "draw-1", activity);
        assertEquals(Arrays.asList(8128, 60009, 1009), host.codes("ad1"));
    }

    @Test
    public void fullScreenVideoPlaysToTheEnd() throws Exception {
        AdHost host = loadAndShow(20003, "full-1", activity.getApplicationContext());
        assertEquals(Arrays.asList(8128, 1008, 1009, 8118, 1014), host.codes("ad1"));
    }

    @Test
    public void interstitialPopsUp() throws Exception {
        AdHost host = loadAndShow(20004, "inter-1", activity.getApplicationContext());
        assertEquals(Arrays.asList(8128, 1008, 1009, 1014), host.codes("ad1"));
    }

    @Test
    public void nativeAdBindsIntoTheContainer() throws Exception {
        AdHost host = loadAndShow(20005, "native-1", activity.getApplicationContext());
        // Unlike the other formats here, the native ad's record ends without 1014.
        assertEquals(Arrays.asList(8128, 1008, 1009), host.codes("ad1"));
    }

    @Test
    public void rewardVideoRewards() throws Exception {
        AdHost host = loadAndShow(20006, "reward-1", activity.getApplicationContext());
        assertEquals(Arrays.asList(8128, 1008, 1009, 8150, 8118, 1014), host.codes("ad1"));
        // Only the reward record adds 8150, and after show and destroy 8121 answers 4.
        assertEquals(4, host.call(host.ads.get(0), 8121, Integer.class));
    }

    @Test
    public void splashShowsAndDismisses() throws Exception {
        AdHost host = loadAndShow(20007, "splash-1", activity.getApplicationContext());
        assertEquals(Arrays.asList(8128, 1008, 1009, 1014), host.codes("ad1"));
    }

    @Test
    public void loadErrorsCarryTheirCodes() throws Exception {
        // Each failure is read from the 8014 argument of the last 8108 call: an empty unit id
        // gives 4001, a banner on the application context 80006, and the factory-made full-screen
        // loader below 80001.
        AdHost host = host(activity, "app-1");
        host.load(20006, host.slot("", 320, 50, 1));
        assertEquals(4001, host.last("load", 8108).args.get(8014));

        AdHost app = host(activity.getApplicationContext(), "app-1");
        app.load(20001, app.slot("banner-2", 320, 50, 1));
        assertEquals(80006, app.last("load", 8108).args.get(8014));

        // Sends 20003 to the factory itself, then sends 8241, with the slot under 8424, to the
        // loader it returns, instead of going through host.load.
        Function<SparseArray<Object>, Object> loader =
                (Function<SparseArray<Object>, Object>) app.factory.apply(AdHost.message(20003, Object.class));
        loader.apply(AdHost.message(8241, Void.class, 8424, app.slot("full-2", 320, 50, 1)));
        AdHost.idle();
        assertEquals(80001, app.last("load", 8108).args.get(8014));
    }

    @Test
    public void pluginLoadTypeHandsOverToTheHost() throws Exception {
        AdHost host = host(activity, "app-1");
        SparseArray<Object> slot = host.slot("native-2", 320, 50, 1);
        // A load_type extra naming the plugin adapter means no 8127 or 8107 follows. The host
        // instead gets one 20000 call carrying the network name under 10011, a WeakContextAdPolicy
        // under 10010 and the load context under 10000.
        slot.put(mediation.AdConfig.KEY_EXTRAS, Collections.singletonMap("load_type", "load_plugin_gdt_adapter_v2"));
        host.load(20005, slot);
        assertEquals(Collections.singletonList(20000), host.codes("load"));
        AdHost.Call handOff = host.last("load", 20000);
        assertEquals("gdt", handOff.args.get(10011));
        assertTrue(handOff.args.get(10010) instanceof ad.gdt.WeakContextAdPolicy);
        assertEquals(activity, handOff.args.get(10000));
    }

    @Test
    public void repeatedSlotLoadsOnTheWorker() throws Exception {
        AdHost host = host(activity, "app-1");
        host.load(20002, host.slot("draw-2", 320, 50, 2));
        host.load(20002, host.slot("draw-2", 320, 50, 2));
        // Waits on an empty ThreadHelper task and then on AdHost.idle() before reading the codes,
        // so loads handed to the worker have reported.
        ThreadHelper.submit(() -> null).get();
        AdHost.idle();
        List<Integer> codes = host.codes("load");
        assertEquals(Arrays.asList(8127, 8127, 8107, 8127, 8127, 8107), codes);
        assertEquals(4, host.ads.size());
    }
}
