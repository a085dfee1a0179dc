// Stand-in for the Pangle (CSJ) ad SDK's built TTAdConfig (internal name o_2; the SDK is not served):
// the settings taken from the builder, with the extras map as field d.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    public final String a;
    public final String b;
    public final TTCustomController c;
    public final boolean debug;
    public Map<String, Object> d;

    public o_2(d_2.a_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        debug = builder.d;
        d = builder.e != null ? builder.e : new HashMap<>();
    }
}
