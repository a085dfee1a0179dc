// Stand-in for the Pangle (CSJ) ad SDK's TTAdConfig (internal name d_2; the SDK is not served):
// only the builder whose public fields SplashActivity fills.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;

public final class d_2 {
    /** TTAdConfig.Builder: a appId, b appName, c custom controller, d debug, e extras. */
    public static final class a_2 {
        public String a;
        public String b;
        public TTCustomController c;
        public boolean d;
        public HashMap<String, Object> e;
    }
}
