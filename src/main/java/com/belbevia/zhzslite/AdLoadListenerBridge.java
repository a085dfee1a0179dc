/*
 * Adapts the a_2 interface onto AdLoadListener: each success() or fail() call is forwarded once,
 * synchronously, to the stored callback, which must be non-null or the first call throws
 * NullPointerException.
 */
package com.belbevia.zhzslite;

import com.bytedance.sdk.openadsdk.t_2.a_2;

/**
 * Forwards the SDK's success/fail callbacks to an {@link AdLoadListener}.
 */
public final class AdLoadListenerBridge implements a_2 {
    public final AdLoadListener callback;

    public AdLoadListenerBridge(AdLoadListener callback) {
        this.callback = callback;
    }

    @Override
    public final void success() {
        callback.onSuccess();
    }

    @Override
    public final void fail() {
        callback.onFailure();
    }
}
