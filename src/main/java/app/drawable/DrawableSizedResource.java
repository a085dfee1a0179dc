/*
 * Concrete drawable resource that reports the drawable's runtime class and four bytes per
 * intrinsic pixel; recycle does nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableSizedResource extends DrawableResource<Drawable> {

    public DrawableSizedResource(Drawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        // For example, 100×50 gives 20000; a width of -1 with height 50 gives -200, which is
        // clamped to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {

    }
}
