/*
 * Glide decoder that accepts every source and wraps a Drawable in a DrawableSizedResource,
 * ignoring the requested width, height and options.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class DrawableDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) {
        return true;
    }

    @Nullable
    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) {
        Drawable drawable = (Drawable) source;
        // A null source yields a null resource instead of an exception from the resource's null
        // check.
        return (drawable != null) ? new DrawableSizedResource(drawable) : null;
    }
}
