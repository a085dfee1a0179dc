// Stand-in for the Baidu mobads SDK's portrait feed video listener.
package com.baidu.mobads.sdk.api;

public interface IFeedPortraitListener {
    void playError();

    void playPause();

    void playCompletion();

    void playRenderingStart();

    void playResume();

    void pauseBtnClick();
}
