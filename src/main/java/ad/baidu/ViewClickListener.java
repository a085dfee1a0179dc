/*
 * Receives clicks on a native ad view and ignores them.
 */
package ad.baidu;

import com.baidu.mobads.sdk.api.XNativeView;

public final class ViewClickListener implements XNativeView.INativeViewClickListener {

  @Override
  public void onNativeViewClick(XNativeView xNativeView) {
  }

}
