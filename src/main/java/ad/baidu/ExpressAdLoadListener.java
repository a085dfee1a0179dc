/*
 * Takes the outcome of an express feed-ad request and hands it to the BaiduFeedProvider. Failures
 * go to onLoadFail with the SDK's code and message. A non-empty result list becomes one
 * provider-created callback per response, and these are passed together to onLoadSuccess.
 * Landing-page and video-download events are ignored.
 */
package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.JProtect;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ExpressAdLoadListener implements BaiduNativeManager.ExpressAdListener {
    public final BaiduFeedProvider host;

    public ExpressAdLoadListener(BaiduFeedProvider baiduFeedProvider, Context context) {
        this.host = baiduFeedProvider;
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    public void onLpClosed() {
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    public void onVideoDownloadFailed() {
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    public void onVideoDownloadSuccess() {
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    @JProtect
    public void onNoAd(int code, String message, ExpressResponse expressResponse) {
        // No-ad and native failures reach the provider in the same way, as a code and message.
        this.host.onLoadFail(code, message);
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    @JProtect
    public void onNativeFail(int code, String message, ExpressResponse expressResponse) {
        this.host.onLoadFail(code, message);
    }

    @Override // com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener
    @JProtect
    public void onNativeLoad(List<ExpressResponse> list) {
        BaiduFeedProvider baiduFeedProvider = this.host;
        if (list != null && list.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (ExpressResponse expressResponse : list) {
                // Null entries are skipped, so the success list can be shorter than the SDK list:
                // three responses with one null give two callbacks. If every entry is null,
                // onLoadSuccess still runs, with an empty list, instead of taking the failure
                // path.
                if (expressResponse != null) {
                    // Each ad item binds itself to the callback created for it.
                    Function callback = baiduFeedProvider.createListener();
                    new ExpressAdItem(expressResponse, baiduFeedProvider, callback);
                    arrayList.add(callback);
                }
            }
            baiduFeedProvider.onLoadSuccess(arrayList);
            return;
        }
        // A null or empty list is treated as a failure with code 80001 and a fixed message.
        baiduFeedProvider.onLoadFail(80001, "请求成功，但无广告可用");
    }
}
