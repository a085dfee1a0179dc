// Stand-in for the Kuaishou (KS) ad SDK's com.kwad.sdk.api.model.NativeAdExtraData.
package com.kwad.sdk.api.model;

public final class NativeAdExtraData {
    private boolean enableRotate;

    public NativeAdExtraData setEnableRotate(boolean enableRotate) {
        this.enableRotate = enableRotate;
        return this;
    }

    public boolean isEnableRotate() {
        return enableRotate;
    }
}
