/*
 * Bridges mediation slot configuration and the Baidu ad SDK through stateless static helpers.
 * buildAdConfig copies the ad unit id, extra params, express size and mute flag from an
 * AdRequestBuilder into SlotSettings. buildRequestParameters copies extras and a positive width
 * and height from an AdConfig into Baidu RequestParameters. The remaining helpers map type codes,
 * look up bidding methods by reflection, compare the SDK version and convert dp to pixels.
 */
package ad.baidu;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.RequestParameters;

import config.AdConfig;
import config.AdRequestBuilder;
import mediation.MediationLogger;
import model.SlotSettings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Function;

public final class BaiduAdUtils {
  /**
   * A null slot gives null. Otherwise only the ad unit id, extra params, express width and height
   * and the mute flag reach the result.
   */
  public static SlotSettings buildAdConfig(Function<SparseArray<Object>, Object> adSlot) {
    if (adSlot == null) return null;

    AdRequestBuilder builder = new AdRequestBuilder(adSlot, 1);
    SlotSettings.Builder adBuilder = new SlotSettings.Builder(builder.getAdUnitId());
    builder.getUserId();

    Map<String, String> params = builder.getExtraParams();
    // The map is copied into a new HashMap, so later edits to the returned map do not change
    // adBuilder.extraParams.
    if (params != null) adBuilder.extraParams = new HashMap<>(params);

    // These values are read but not passed on.
    builder.getCustomData();
    builder.getScenarioId();
    builder.getOrientation();
    builder.getAdCount();
    builder.getImageWidth();
    builder.getImageHeight();

    adBuilder.expressWidth = builder.getExpressWidth();
    adBuilder.expressHeight = builder.getExpressHeight();
    adBuilder.muted = builder.isMuted();

    builder.getVolume();
    builder.getBidFloor();

    return new SlotSettings(adBuilder);
  }

  /**
   * Maps 1 to 3 and 2 to 4; every other input gives -1.
   */
  public static int convertAdType(int type) {
    switch (type) {
      case 1:
        return 3;
      case 2:
        return 4;
      default:
        return -1;
    }
  }

  public static final int DEFAULT_TYPE = 0;

  static {
    // The table is built but not kept.
    HashMap<String, Integer> typeMap = new HashMap<>();
    typeMap.put("0", 0);
    typeMap.put("0103010", 1);
    typeMap.put("0103011", 1);
    typeMap.put("0103012", 1);
    typeMap.put("0103060", 2);
    typeMap.put("0107001", 3);
    typeMap.put("0107002", 3);
    typeMap.put("0107003", 4);
    typeMap.put("1020001", 5);
    typeMap.put("1040001", 6);
    typeMap.put("1040003", 7);
    typeMap.put("3030002", 8);
  }

  /**
   * adConfig must be non-null, because getRequestParams is called on it first.
   */
  public static RequestParameters buildRequestParameters(AdConfig adConfig) {
    RequestParameters.Builder builder = new RequestParameters.Builder();
    if (adConfig.getRequestParams() instanceof RequestParameters) {
      RequestParameters parameters = (RequestParameters) adConfig.getRequestParams();
      if (parameters != null) {
        Map<String, String> params = parameters.getExtras();
        if (params != null) {
          // Any Throwable while iterating is printed and swallowed, so extras added before the
          // failure are kept and the build still completes.
          try {
            Iterator<Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
              Entry<String, String> entry = iterator.next();
              if (entry != null) builder.addExtra(entry.getKey(), entry.getValue());
            }
          } catch (Throwable e) {
            e.printStackTrace();
          }
        }
      }
    }

    int imageWidth = 0;
    int imageHeight = 0;
    if (adConfig.getAdWidth() > 0) imageWidth = adConfig.getAdWidth();
    if (adConfig.getAdHeight() > 0) imageHeight = adConfig.getAdHeight();
    // Size is set only when both sides are positive. For example, width 600 with height 0 sets
    // neither side.
    if (imageWidth > 0 && imageHeight > 0) builder.setWidth(imageWidth).setHeight(imageHeight);

    return builder.build();
  }

  /**
   * Returns whether the object has a public biddingFail(LinkedHashMap, BiddingListener) method;
   * nothing is invoked.
   */
  public static boolean callBiddingFail(Object object) {
    return hasMethod(object, "biddingFail", LinkedHashMap.class, BiddingListener.class);
  }

  /**
   * Like callBiddingFail, but looks for biddingSuccess with the same parameter types and does not
   * invoke it.
   */
  public static boolean callBiddingSuccess(Object object) {
    return hasMethod(object, "biddingSuccess", LinkedHashMap.class, BiddingListener.class);
  }

  public static boolean isSdkVersionAtLeast(String version) {
    String current = "0.0";
    try {
      // If the SDK lookup throws, current stays "0.0" and the comparison continues with that
      // value.
      current = AdSettings.getSDKVersion();
    } catch (Throwable e) {
      e.printStackTrace();
    }
    if (TextUtils.isEmpty(current) || TextUtils.isEmpty(version)) return false;
    // Compared part by part as numbers (the longer digit string is the larger). For example,
    // "9.30" ranks below "10.0" and above "9.4"; a missing part counts as 0.
    String[] have = current.split("\\.");
    String[] want = version.split("\\.");
    for (int i = 0; i < Math.max(have.length, want.length); i++) {
      String a = i < have.length ? have[i] : "0";
      String b = i < want.length ? want[i] : "0";
      // For example, current "9.4" against wanted "9.4.1": part 2 compares "0" with "1", the
      // lengths match, compareTo is negative, so the result is false.
      if (!a.equals(b)) return a.length() != b.length() ? a.length() > b.length() : a.compareTo(b) > 0;
    }
    // When all parts are equal the version counts as at least the one asked for.
    return true;
  }

  public static boolean hasMethod(Object object, String method, Class<?>... params) {
    if (object != null && !TextUtils.isEmpty(method)) {
      try {
        // getMethod finds only public methods, inherited ones included, and the parameter types
        // must match exactly.
        object.getClass().getMethod(method, params);
        return true;
      } catch (NoSuchMethodException e) {
        MediationLogger.debug("-------baidu_no_method --------- " + e.getMessage());
      }
    }
    return false;
  }

  public static int dpToPx(Context context, float dpVal) {
    // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. For example,
    // 10dp at density 2.75 gives 27.5 + 0.5, so 28.
    return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
  }
}
