/*
 * AsyncTask that fetches an image URL with HTTP GET in the background and, back on the main
 * thread, sets the decoded bitmap on an ImageView if that view still exists. The view is held
 * softly so a pending download does not keep it alive. Every failure ends as a null result, which
 * is only logged.
 */
package ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

import mediation.MediationLogger;

public final class ImageDownloadTask extends AsyncTask {
    public final SoftReference<ImageView> imageRef;

    @Override
    public final Object doInBackground(Object[] params) {
        // The first execute argument must be the URL, and a null URL skips the request and yields
        // null.
        String urlStr = ((String[]) params)[0];
        Bitmap bitmap = null;
        if (urlStr != null) {
            try {
                HttpURLConnection conn = (HttpURLConnection) (new URL(urlStr)).openConnection();
                conn.setRequestMethod("GET");
                conn.connect();
                // Any status other than 200 leaves the bitmap null, and decodeStream also returns
                // null for data it cannot decode.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = conn.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                }
                conn.disconnect();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    @Override
    public final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            SoftReference<ImageView> ref = this.imageRef;
            if (ref.get() != null) {
                ref.get().setImageBitmap(bitmap);
            }
        } else {
            MediationLogger.infoWithTag("download Image", "Error download Image fail...");
        }
    }

    public ImageDownloadTask(ImageView imageView) {
        this.imageRef = new SoftReference<>(imageView);
    }
}
