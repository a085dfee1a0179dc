/*
 * Base Glide resource around a non-null Drawable. get hands out a fresh copy from the drawable's
 * constant state when there is one. initialize prepares the bitmap behind bitmap and GIF drawables
 * before their first draw.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {

    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @NonNull
    @Override
    public final Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a ConstantState, every caller receives the same held instance.
        return (constantState == null) ? drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof GifDrawable) {
            // For a GIF, only the first frame is prepared.
            bitmap = ((GifDrawable) drawable).getFirstFrame();
        } else {
            // Other drawable types have no bitmap to prepare.
            return;
        }

        bitmap.prepareToDraw();
    }
}
