/*
 * Implements the native video listener with every callback empty. Rendering start, completion,
 * error, pause and resume events are received but have no effect.
 */
package ad.baidu;

import com.baidu.mobads.sdk.api.INativeVideoListener;

public final class VideoStateListener implements INativeVideoListener {

  @Override
  public void onRenderingStart() {

  }

  @Override
  public void onCompletion() {

  }

  @Override
  public void onError() {

  }

  @Override
  public void onPause() {

  }

  @Override
  public void onResume() {

  }

}
