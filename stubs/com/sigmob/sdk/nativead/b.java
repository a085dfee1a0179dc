// Stand-in for a Sigmob SDK internal (com.sigmob.sdk.nativead.b): a native ad request
// whose response handler body b(...) the app's DeferredRunnable (type 1) runs; it hands the bid
// response and context to the handler the SDK gave the request.
package com.sigmob.sdk.nativead;

import android.content.Context;

import com.sigmob.sdk.base.models.rtb.BidResponse;

import java.util.function.BiConsumer;

public class b {
    private final BiConsumer<BidResponse, Context> handler;

    public b(BiConsumer<BidResponse, Context> handler) {
        this.handler = handler;
    }

    public static void b(b self, BidResponse response, Context context) {
        self.handler.accept(response, context);
    }
}
