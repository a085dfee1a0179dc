/*
 * Turns the results of a feed ad request into calls on the given BannerAdLoader. A non-empty list
 * has its first element wrapped and handed to handleResponse together with the loader's listener.
 * No-ad results, failures and empty lists all go to reportError. Video download and landing-page
 * close events do nothing.
 */
package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bytedance.JProtect;

import java.util.List;

/**
 * 百度信息流广告加载回调
 * {@link BaiduNativeManager.FeedAdListener}
 */

public final class FeedAdLoadListener implements BaiduNativeManager.FeedAdListener {

    public final BannerAdLoader loader;

    public FeedAdLoadListener(BannerAdLoader loader, Context context) {
        this.loader = loader;
    }

    @JProtect
    @Override
    public void onNoAd(int errCode, String errMsg, NativeResponse adData) {
        // The SDK's code and message are passed through unchanged.
        loader.reportError(errCode, errMsg);
    }

    /**
     * 只取列表中的第一条广告
     */
    @JProtect
    @Override
    public void onNativeLoad(List<NativeResponse> list) {
        if ((list != null) && (list.size() > 0)) {
            // The cast assumes the first element is an XAdNativeResponse, and any other type
            // throws ClassCastException. The inner-class creation binds the wrapper to this
            // loader.
            BannerAdLoader.AdResponseWrapper responseWrapper = loader.new AdResponseWrapper((XAdNativeResponse) (list.get(0)));
            loader.handleResponse(responseWrapper, loader.listener);
        } else {
            // A null or empty list is reported with the local code 80001, so the loader sees a
            // failure rather than no reply at all.
            loader.reportError(80001, "load成功，但list为空");
        }
    }

    @JProtect
    @Override
    public void onNativeFail(int errCode, String errMsg, NativeResponse nativeResponse) {
        loader.reportError(errCode, errMsg);
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onLpClosed() {

    }
}
