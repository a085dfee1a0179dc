package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableDecoderTest {

    @Test
    public void decodesADrawableIntoAResourceHandingOutCopies() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888);
        BitmapDrawable source = new BitmapDrawable(context.getResources(), bitmap);
        source.setTargetDensity(context.getResources().getDisplayMetrics());
        DrawableDecoder decoder = new DrawableDecoder();
        Options options = new Options();

        assertTrue(decoder.handles(source, options));
        Resource resource = decoder.decode(source, 10, 5, options);
        ((DrawableResource<?>) resource).initialize();

        BitmapDrawable copy = (BitmapDrawable) resource.get();
        assertNotSame(source, copy);
        assertSame(bitmap, copy.getBitmap());
        assertSame(BitmapDrawable.class, resource.getResourceClass());
        assertEquals(source.getIntrinsicWidth() * source.getIntrinsicHeight() * 4, resource.getSize());
        resource.recycle();
        assertTrue(!bitmap.isRecycled());
    }

    @Test
    public void nullGivesNoResourceAndOtherSourcesAreRefused() {
        DrawableDecoder decoder = new DrawableDecoder();
        assertNull(decoder.decode(null, 1, 1, new Options()));
        try {
            decoder.decode("not a drawable", 1, 1, new Options());
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
