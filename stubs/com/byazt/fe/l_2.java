// Stand-in for a Pangle (CSJ) ad SDK check (internal name com.byazt.fe.l_2; the SDK is not served):
// yn() tells whether the live module already holds its init extras, so they are passed once.
package com.byazt.fe;

import com.byazt.tmf.ja;

public final class l_2 {
    public static boolean yn() {
        return ja.instance().getLiveInitExtra() != null;
    }
}
