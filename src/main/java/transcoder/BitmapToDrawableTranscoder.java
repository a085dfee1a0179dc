/*
 * Wraps a Glide bitmap resource as a BitmapDrawable resource tied to the Resources passed at
 * construction.
 */
package transcoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Options;

/**
 * An {@link transcoder.ResourceTranscoder} that converts {@link android.graphics.Bitmap}s
 * into {@link android.graphics.drawable.BitmapDrawable}s.
 */
public final class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    /**
     * Each drawable is built against these resources, so its density scaling follows them.
     */
    public final Resources resources;

    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Nullable
    @Override
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> bitmap, @NonNull Options options) {
        // A null input yields null rather than an exception. Otherwise, the bitmap resource is
        // passed on together with the stored resources.
        return bitmap == null ? null : LazyBitmapDrawableResource.obtain(resources, bitmap);
    }

}
