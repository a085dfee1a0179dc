// Stand-in for the Kuaishou (KS) ad SDK's request description com.kwad.sdk.api.KsScene.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

public final class KsScene {
    final long posId;
    final int adNum;
    final int width;
    final NativeAdExtraData extraData;

    KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        width = builder.width;
        extraData = builder.extraData;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public int getWidth() {
        return width;
    }

    public static final class Builder {
        final long posId;
        int adNum = 1;
        int width;
        NativeAdExtraData extraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder setNativeAdExtraData(NativeAdExtraData extraData) {
            this.extraData = extraData;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
