/*
 * Drives the Baidu adapter ("bdu") end to end under Robolectric through AdHost. Each test builds a
 * host, runs its factory and init with an app id, loads one ad format by its code, and reads back
 * the codes the adapter sent on each channel: "init", "load", or a per-ad channel such as "ad1".
 * The calls must come in order: factory before initConfig and init, init before load, and load
 * before ads is read. The per-format tests share loadAndShow and differ only in the callback
 * sequence each format produces.
 */
package ad.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.RequestParameters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;

import example.AdHost;
import init.InitResult;

/** The Baidu adapter (bdu) driven through the example host, one job per test. */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdapterTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Rebuilt before every test, so each test gets a fresh, fully set-up Activity and no views
        // left from an earlier bind.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds a new host on each call, so tests share no adapter state; the app id goes straight
     * into initConfig, and the empty id in initWithoutAppIdFails reaches the failing init path.
     */
    private AdHost host(String appId) throws Exception {
        AdHost host = new AdHost(activity.getApplicationContext(), "bdu");
        host.factory();
        SparseArray<Object> config = host.initConfig(appId, "key-1");
        // Key 8411 carries an extra init value; initStartsSdkAndAnswersVersionsAndPrivacy expects
        // query 8105 to return this same string.
        config.put(8411, "init-param");
        host.init(config);
        return host;
    }

    /**
     * Every slot is 320x50 for one ad, plus an origin type; loadErrorsCarryTheirCodes shows that
     * origin type 9 on the feed code is refused with 80001.
     */
    private SparseArray<Object> slot(AdHost host, String unit, int originType) {
        SparseArray<Object> slot = host.slot(unit, 320, 50, 1);
        slot.put(mediation.AdConfig.KEY_ORIGIN_TYPE, originType);
        return slot;
    }

    /** Loads one format, then checks ready, shows (binding feed ads) and destroys the ad. */
    private AdHost loadAndShow(int code, int originType) throws Exception {
        AdHost host = host("app-1");
        host.load(code, slot(host, "unit-1", originType));
        // Only the last load code is checked, so feed loads may send 8137, 8131 and 8127 before
        // the final 8107.
        assertEquals(8107, (int) host.codes("load").get(host.codes("load").size() - 1));
        assertEquals(1, host.ads.size());
        Function<SparseArray<Object>, Object> ad = host.ads.get(0);
        // Query 8121 must answer 2 on a freshly loaded ad of every format.
        assertEquals(2, host.call(ad, 8121, Integer.class));
        // Only code 20005 passes true, so feed ads are bound into a container while every other
        // format is shown directly.
        host.showAndDestroy(ad, activity, code == 20005);
        return host;
    }

    @Test
    public void initStartsSdkAndAnswersVersionsAndPrivacy() throws Exception {
        AdHost host = host("app-1");
        assertEquals(Arrays.asList(8266, 8270, 8122), host.codes("init"));
        assertEquals("app-1", AdSettings.getAppSid());
        // The adapter version (8101) is the SDK version with ".0" appended, while 8104 returns the
        // bare SDK version.
        assertEquals(AdSettings.getSDKVersion() + ".0", host.ask(8101, String.class));
        assertEquals(AdSettings.getSDKVersion(), host.ask(8104, String.class));
        // Checks both sides of the version comparison: the bundled SDK is at least 9.4 but below
        // 10.0.
        assertFalse(BaiduAdUtils.isSdkVersionAtLeast("10.0"));
        assertTrue(BaiduAdUtils.isSdkVersionAtLeast("9.4"));
        assertEquals("init-param", host.ask(8105, String.class));
        SparseArray<Object> privacy = new SparseArray<>();
        privacy.put(config.InitConfig.KEY_LIMIT_PERSONAL_ADS, true);
        // Privacy reaches the adapter through the init bridge, as call 8124 with the map under key
        // 8517; the personal-ads limit must end up in AdSettings.
        host.call(host.initBridge, 8124, Void.class, 8517, privacy);
        assertTrue(AdSettings.isPersonalAdsLimited());
    }

    @Test
    public void initWithoutAppIdFails() throws Exception {
        AdHost host = host("");
        assertEquals(Arrays.asList(8266, 8123), host.codes("init"));
        // The failed result travels under key 8022, and the error text sits in a nested
        // SparseArray stored under -999902, under its key -999901.
        InitResult result = (InitResult) host.last("init", 8123).args.get(8022);
        assertFalse(result.isSuccess());
        assertEquals("baidu init fail", ((SparseArray<?>) host.last("init", 8123).args.get(-999902)).get(-999901));
    }

    @Test
    public void feedBiddingTokenLeavesTheLoadOnItsCodeId() throws Exception {
        AdHost host = host("app-1");
        // Calls the factory directly with 20005 to get a feed function without loading, so a
        // bidding token (8139) can be requested before the load.
        Function<SparseArray<Object>, Object> feed =
                (Function<SparseArray<Object>, Object>) host.factory.apply(AdHost.message(20005, Object.class));
        Object token = feed.apply(AdHost.message(8139, String.class, 8009, activity, 8007, "app-1",
                8044, new RequestParameters.Builder().build()));
        assertTrue(((String) token).startsWith("app-1:"));
        feed.apply(AdHost.message(8241, Void.class, 8009, activity, 8424, slot(host, "unit-1", 1)));
        // Runs pending work so the load completes before host.ads is read.
        AdHost.idle();
        FrameLayout container = new FrameLayout(activity);
        host.call(host.ads.get(0), 8159, Void.class, 8067, container);
        // The bound text names unit-1, the slot's unit, with index 1, so the load kept the slot's
        // unit after the token was requested.
        assertEquals("Baidu ad unit-1#1", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerReportsOpenClickAndClose() throws Exception {
        AdHost host = loadAndShow(20001, 0);
        assertEquals(Arrays.asList(8128, 1008, 1009, 1014), host.codes("ad1"));
    }

    @Test
    public void drawVideoPlays() throws Exception {
        AdHost host = loadAndShow(20002, 0);
        assertEquals(Arrays.asList(8128, 8113, 8130, 8145, 8118), host.codes("ad1"));
    }

    @Test
    public void fullScreenVideoPlaysToTheEnd() throws Exception {
        AdHost host = loadAndShow(20003, 0);
        assertEquals(Arrays.asList(8128, 8113, 8130, 8118, 1014), host.codes("ad1"));
    }

    @Test
    public void interstitialShowsAndCloses() throws Exception {
        AdHost host = loadAndShow(20004, 0);
        assertEquals(Arrays.asList(8128, 8113, 8130, 1014), host.codes("ad1"));
    }

    @Test
    public void feedAdReportsItsRequestAndBinds() throws Exception {
        AdHost host = loadAndShow(20005, 1);
        // The 8131 call carries the request map under key 8037, and its slot_id is the slot's
        // unit.
        assertEquals(Arrays.asList(8137, 8131, 8127, 8107), host.codes("load"));
        Map<?, ?> request = (Map<?, ?>) host.last("load", 8131).args.get(8037);
        assertEquals("unit-1", request.get("slot_id"));
        assertEquals(Arrays.asList(8128, 8113, 8130), host.codes("ad1"));
    }

    @Test
    public void expressFeedAdRendersThenShows() throws Exception {
        AdHost host = loadAndShow(20005, 3);
        // Origin type 3 adds 8133 between 8128 and the show codes, which the origin type 1 feed in
        // the previous test does not send.
        assertEquals(Arrays.asList(8128, 8133, 8113, 8130), host.codes("ad1"));
    }

    @Test
    public void rewardSlotRewards() throws Exception {
        AdHost host = loadAndShow(20006, 0);
        // Reward is the only format here that sends 8150, after 8130 and before 8118.
        assertEquals(Arrays.asList(8128, 8113, 8130, 8150, 8118, 1014), host.codes("ad1"));
    }

    @Test
    public void splashSlotShowsAndCloses() throws Exception {
        AdHost host = loadAndShow(20007, 0);
        assertEquals(Arrays.asList(8128, 8113, 8130, 1014), host.codes("ad1"));
    }

    @Test
    public void loadErrorsCarryTheirCodes() throws Exception {
        // Each failed load sends 8108 with its error under 8014. Origin type 9 gives 80001; an
        // empty unit gives 40001 for feed and banner but 80001 for reward. None of them adds an
        // ad.
        AdHost host = host("app-1");
        host.load(20005, slot(host, "unit-1", 9));
        assertEquals(80001, host.last("load", 8108).args.get(8014));
        host.load(20005, slot(host, "", 1));
        assertEquals(40001, host.last("load", 8108).args.get(8014));
        host.load(20001, slot(host, "", 0));
        assertEquals(40001, host.last("load", 8108).args.get(8014));
        host.load(20006, slot(host, "", 0));
        assertEquals(80001, host.last("load", 8108).args.get(8014));
        assertTrue(host.ads.isEmpty());
    }
}
