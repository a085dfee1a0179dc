/*
 * Receives the Baidu feed load result for a BaiduFeedProvider. Each non-null response is wrapped
 * in a BaiduFeedHost, stored in the provider's responseMap under that response, and paired with a
 * Function from createFunction. Those functions are then reported through success. A null or empty
 * list, an SDK failure or no ad is reported through fail, and video and landing-page events are
 * ignored.
 */
package ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bytedance.JProtect;

import config.AdConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class BaiduFeedCallback implements BaiduNativeManager.FeedAdListener {
  public final BaiduFeedProvider owner;
  public final Context context;

  public BaiduFeedCallback(BaiduFeedProvider provider, Context appCtx) {
    this.owner = provider;
    this.context = appCtx;
  }

  @JProtect
  @Override public void onNativeLoad(List<NativeResponse> ads) {
    BaiduFeedProvider provider = this.owner;
    // A null or empty list fails with code 80001.
    if (ads != null && ads.size() > 0) {
      List<Function> itemList = new ArrayList<>();
      for (NativeResponse ad : ads) {
        if (ad != null) {
          Function item = provider.createFunction();
          // Every response must be an XAdNativeResponse; any other type throws ClassCastException
          // here.
          XAdNativeResponse response = (XAdNativeResponse) ad;
          provider.responseMap.put(ad, new BaiduFeedHost(context, response, provider, item, (AdConfig) provider.config));
          itemList.add(item);
        }
      }
      // success runs even if every entry was null, in which case the list is empty.
      owner.success(itemList);
    } else {
      provider.fail(80001, "返回广告位列表空");
    }
  }

  @JProtect
  @Override public void onNativeFail(int reason, String message, NativeResponse nativeResponse) {
    owner.fail(reason, message);
  }

  @JProtect
  @Override public void onNoAd(int reason, String message, NativeResponse nativeResponse) {
    owner.fail(reason, message);
  }

  @Override public void onVideoDownloadSuccess() {}
  @Override public void onVideoDownloadFailed() {}
  @Override public void onLpClosed() {}
}
