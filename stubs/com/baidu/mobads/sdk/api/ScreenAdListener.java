// Stand-in for the Baidu mobads SDK: the callbacks its full-screen, interstitial, reward and splash
// ads share.
package com.baidu.mobads.sdk.api;

public interface ScreenAdListener {
    void onAdLoaded();

    void onAdFailed(String reason);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
