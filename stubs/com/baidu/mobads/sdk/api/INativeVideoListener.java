// Stand-in for the Baidu mobads SDK's native video listener.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onRenderingStart();

    void onCompletion();

    void onError();

    void onPause();

    void onResume();
}
