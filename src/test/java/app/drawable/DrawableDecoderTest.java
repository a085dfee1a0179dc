/*
 * Checks under Robolectric's native graphics that DrawableDecoder wraps a BitmapDrawable in a
 * resource whose get returns a new drawable that shares the source Bitmap. The resource reports
 * the bitmap's byte size, and recycling it leaves the bitmap alive. A null source decodes to null,
 * and a non-drawable source throws ClassCastException.
 */
package app.drawable;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives the Bitmap real pixel storage, so the size and recycled checks
 * reflect an actual allocation.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableDecoderTest {

    @Test
    public void decodesDrawablesIntoResourcesHandingOutCopies() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888);
        BitmapDrawable source = new BitmapDrawable(context.getResources(), bitmap);
        DrawableDecoder decoder = new DrawableDecoder();
        Options options = new Options();

        assertTrue(decoder.handles(source, options));
        Resource resource = decoder.decode(source, 10, 5, options);
        ((DrawableResource<?>) resource).initialize();

        BitmapDrawable copy = (BitmapDrawable) resource.get();
        assertNotSame(source, copy);
        assertSame(bitmap, copy.getBitmap());
        assertSame(BitmapDrawable.class, resource.getResourceClass());
        // 10 by 5 pixels at 4 bytes each for ARGB_8888 gives 200 bytes.
        assertEquals(10 * 5 * 4, resource.getSize());
        resource.recycle();
        assertFalse(bitmap.isRecycled());

        assertNull(decoder.decode(null, 1, 1, options));
        assertThrows(ClassCastException.class, () -> decoder.decode("not a drawable", 1, 1, options));
    }
}
