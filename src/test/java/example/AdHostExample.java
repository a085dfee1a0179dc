package example;

import android.app.Activity;
import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

/**
 * The example host, run as a command (not part of the test suite):
 * mvn -q -B test -Dtest=AdHostExample -Dad.network=aob -Dad.code=20001
 * Options: -Dad.unit (code id; empty gives a load error), -Dad.count, -Dad.adType, -Dad.renderType,
 * -Dad.appId, -Dad.originType (Baidu feed: 1/2 native, 3 express), -Dad.context=activity (load with
 * the activity instead of the application context; GDT's 20001 needs it). It prints every call the host makes (->) and the adapters make back (<-).
 */
@RunWith(RobolectricTestRunner.class)
public class AdHostExample {
    @Test
    public void run() throws Exception {
        String network = System.getProperty("ad.network", "aob");
        int code = Integer.parseInt(System.getProperty("ad.code", "20001"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdHost host = new AdHost("activity".equals(System.getProperty("ad.context"))
                ? activity : activity.getApplicationContext(), network);
        host.print = true;
        System.out.println("== " + network + " " + code);
        host.factory();
        host.init(host.initConfig(System.getProperty("ad.appId", "app-1"), "key-1"));
        host.ask(8101, String.class);
        host.ask(8104, String.class);
        SparseArray<Object> slot = host.slot(System.getProperty("ad.unit", "unit-1"), 320, 50,
                Integer.parseInt(System.getProperty("ad.count", "1")));
        slot.put(mediation.AdConfig.KEY_AD_TYPE, Integer.parseInt(System.getProperty("ad.adType", "0")));
        slot.put(mediation.AdConfig.KEY_RENDER_TYPE, Integer.parseInt(System.getProperty("ad.renderType", "0")));
        slot.put(mediation.AdConfig.KEY_ORIGIN_TYPE, Integer.parseInt(System.getProperty("ad.originType", "0")));
        host.load(code, slot);
        for (Function<SparseArray<Object>, Object> ad : host.ads) {
            host.call(ad, 8121, Integer.class);
            boolean nativeAd = code == 20005 || code == 20001 && "4".equals(System.getProperty("ad.adType"));
            host.showAndDestroy(ad, activity, nativeAd);
        }
        System.out.println("== " + host.calls.size() + " calls back to the host");
    }
}
