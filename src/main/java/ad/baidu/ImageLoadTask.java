/*
 * Downloads one image with an HTTP GET on a background thread and shows it in an ImageView when
 * done. The view is held through a SoftReference, so the task does not keep it alive. If the view
 * has been cleared by the time the result arrives, the bitmap is dropped. Any failure yields null,
 * which onPostExecute logs instead of showing.
 */
package ad.baidu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

import mediation.MediationLogger;

/**
 * 下载图片异步任务
 */

public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

  public final SoftReference<ImageView> imageViewRef;

  public ImageLoadTask(ImageView imageView) {
    imageViewRef = new SoftReference<>(imageView);
  }

  @Override
  protected Bitmap doInBackground(String[] strings) {
    Bitmap bitmap = null;
    // Only the first argument is used, and a null URL skips the request and returns null.
    String url = strings[0];
    if (url != null) {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        // A non-200 response leaves the bitmap null without reading the body. decodeStream can
        // also return null for data it cannot decode.
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
          try (InputStream in = connection.getInputStream()) {
            bitmap = BitmapFactory.decodeStream(in);
          }
        }
        connection.disconnect();
      } catch (final Throwable ex) {
        ex.printStackTrace();
      }
    }
    return bitmap;
  }

  @Override
  protected void onPostExecute(Bitmap bitmap) {
    super.onPostExecute(bitmap);
    if (bitmap != null) {
      if (imageViewRef.get() != null) {
        imageViewRef.get().setImageBitmap(bitmap);
      }
    } else {
      MediationLogger.debugWithTag("download Image", "Error download Image fail...");
    }
  }
}
