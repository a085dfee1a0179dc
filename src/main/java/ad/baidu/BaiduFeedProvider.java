/*
 * Loads Baidu feed or express ads for the mediation layer and answers the bidding-token query.
 * loadAd chooses the path by originType, creates one BaiduNativeManager for the code id and reuses
 * it on later loads, then loads either with the bid token or with RequestParameters built from the
 * config after reporting the request. BaiduFeedCallback fills responseMap with one host per
 * returned response.
 */
package ad.baidu;

import android.content.Context;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bykv.vk.openvk.api.proto.ValueSet;

import config.AdConfig;
import util.AdValues;

import java.util.HashMap;

public final class BaiduFeedProvider extends AdProvider {
  public BaiduNativeManager nativeManager;

  /**
   * Raw map from NativeResponse to BaiduFeedHost; only BaiduFeedCallback writes to it.
   */
  public final HashMap responseMap = new HashMap();

  @Override public <T> T call(int op, SparseArray<Object> args, Class<T> retType) {
    switch (op) {
      case 8139:
        // Context, app id and bid params are read from args; a missing or wrongly typed entry
        // becomes null.
        Context context = AdValues.castOrDefault(args.get(8009), Context.class, null);
        String appId = AdValues.castOrDefault(args.get(8007), String.class, null);
        Object bidAdParams = AdValues.castOrDefault(args.get(8044), Object.class, null);
        BaiduNativeManager nativeManager = this.nativeManager;
        // Without a manager from loadAd, one is built for appId just for the token and not kept,
        // so loadAd still builds its own for the codeId.
        if (nativeManager == null) {
          nativeManager = new BaiduNativeManager(context, appId);
        }
        String token = bidAdParams instanceof RequestParameters ? nativeManager.getFeedBiddingToken((RequestParameters) bidAdParams) : nativeManager.getFeedBiddingToken(null);
        // String.valueOf turns a null token into the text "null" rather than returning null.
        return (T) String.valueOf(token);
      default:
        // Every other op returns the default value AdValues gives for retType.
        return AdValues.defaultValue(retType);
    }
  }

  @Override public ValueSet values() {
    return null;
  }

  @Override public void loadAd(Context context, AdConfig adConfig) {
    // A null context returns without calling fail, so no result is reported.
    if (context == null) return;

    // Origin types 1 and 2 share the feed path.
    if (adConfig.getOriginType() == 1 || adConfig.getOriginType() == 2) {
      Context appCtx = context.getApplicationContext();
      BaiduNativeManager nativeManager = this.nativeManager;
      if (nativeManager == null) {
        // The manager is created with the first load's code id and kept, so later loads reuse it
        // even with a different code id.
        this.nativeManager = nativeManager = new BaiduNativeManager(appCtx, adConfig.getCodeId());
      }

      nativeManager.setAppSid(adConfig.getAppSid());
      nativeManager.setCacheVideoOnlyWifi(adConfig.isCacheVideoOnlyWifi());
      BaiduFeedCallback listener = new BaiduFeedCallback(this, appCtx);
      // The bidding path skips building request parameters and reportRequest.
      if (isBidding()) {
        nativeManager.loadBidAdForFeed(getBidToken(), listener);
      } else {
        RequestParameters parameters = BaiduAdUtils.buildRequestParameters(adConfig);
        reportRequest(getSlotId(), getAdType(), parameters);
        nativeManager.loadFeedAd(parameters, listener);
      }
    } else if (adConfig.getOriginType() == 3) {
      final Context appCtx = context.getApplicationContext();
      BaiduNativeManager nativeManager = this.nativeManager;
      if (nativeManager == null) {
        this.nativeManager = nativeManager = new BaiduNativeManager(appCtx, adConfig.getCodeId());
      }
      nativeManager.setAppSid(adConfig.getAppSid());
      nativeManager.setCacheVideoOnlyWifi(adConfig.isCacheVideoOnlyWifi());

      // This listener receives the express load results instead of BaiduFeedCallback.
      ExpressAdLoadListener listener = new ExpressAdLoadListener(this, appCtx);
      if (isBidding()) {
        nativeManager.loadBidAdForExpress(getBidToken(), listener);
      } else {
        RequestParameters parameters = BaiduAdUtils.buildRequestParameters(adConfig);
        reportRequest(getSlotId(), getAdType(), parameters);
        nativeManager.loadExpressAd(parameters, listener);
      }
    } else {
      // Any other originType fails with code 80001.
      fail(80001, "originType 类型不正确");
    }
  }
}
