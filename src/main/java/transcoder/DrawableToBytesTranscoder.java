/*
 * Turns a drawable resource into bytes by picking a delegate from the drawable's runtime type.
 * Bitmap drawables go to the bitmap transcoder after their bitmap is wrapped in a pooled resource.
 * GIF drawables go to the GIF transcoder as the same resource. Any other drawable yields null.
 */
package transcoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * The pool backs the resource wrapped around a BitmapDrawable's bitmap, so recycling that
     * resource returns the bitmap to the pool.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(@NonNull BitmapPool bitmapPool,
                               @NonNull BitmapToBytesTranscoder bitmapTranscoder,
                               @NonNull GifDrawableToBytesTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // BitmapToBytesTranscoder recycles the resource it is given, so the bitmap goes back
            // to bitmapPool once compressed.
            return bitmapTranscoder.transcode(bitmap == null ? null : BitmapResource.obtain(bitmap, bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            // The double cast only changes the generic type, so the GIF transcoder gets the same
            // resource object.
            return gifTranscoder.transcode((Resource<GifDrawable>) (Resource<?>) toTranscode, options);
        }
        return null;
    }

}
