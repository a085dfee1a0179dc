/*
 * Checks the Glide transcoders on real bitmaps. A bitmap becomes a JPEG of the same size and is
 * recycled, a bitmap becomes a drawable over that same bitmap, and the unit transcoder returns its
 * input. The drawable transcoder sends bitmap drawables to the JPEG path and GIF drawables to the
 * GIF path, and gives null for a ColorDrawable.
 */
package transcoder;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.drawable.DrawableSizedResource;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics gives real JPEG encoding and decoding, which the size checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranscodersTest {

    /** A 1x1 two-colour GIF89a. */
    static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");

    static Bitmap bitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final Options options = new Options();
    /**
     * BitmapPoolAdapter keeps nothing and recycles each bitmap put into it, which is how the first
     * test sees its bitmap recycled.
     */
    private final BitmapPoolAdapter pool = new BitmapPoolAdapter();

    @Test
    public void bitmapToBytesGivesAJpegOfTheBitmapAndRecyclesIt() {
        Bitmap bitmap = bitmap(30, 20);
        byte[] jpeg = new BitmapToBytesTranscoder().transcode(BitmapResource.obtain(bitmap, pool), options).get();
        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(30, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
        assertTrue(bitmap.isRecycled());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void bitmapToDrawableWrapsTheBitmapAndUnitReturnsItsInput() {
        Resource<Bitmap> bitmap = BitmapResource.obtain(bitmap(4, 4), pool);
        Resource<BitmapDrawable> drawable = new BitmapToDrawableTranscoder(context.getResources()).transcode(bitmap, options);
        // No copy: the drawable holds the very bitmap of the resource.
        assertSame(bitmap.get(), drawable.get().getBitmap());
        assertSame(bitmap, ((UnitTranscoder<Bitmap>) UnitTranscoder.UNIT).transcode(bitmap, options));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void drawableToBytesHandlesBitmapsAndGifsOnly() {
        // Bitmap drawables go through the given BitmapToBytesTranscoder and GIF drawables through
        // the GIF one.
        DrawableToBytesTranscoder transcoder = new DrawableToBytesTranscoder(
                pool, new BitmapToBytesTranscoder(), new GifDrawableToBytesTranscoder());

        Resource<Drawable> bitmapDrawable =
                new DrawableSizedResource(new BitmapDrawable(context.getResources(), bitmap(8, 6)));
        byte[] jpeg = transcoder.transcode(bitmapDrawable, options).get();
        assertEquals(8, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());

        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(pool));
        decoder.read(GIF);
        // A GifDrawable over a decoder that has read the GIF bytes, with a 1x1 first frame.
        GifDrawable gif = new GifDrawable(context, decoder, UnitTransformation.get(), 1, 1, bitmap(1, 1));
        Resource<Drawable> gifResource = new DrawableSizedResource(gif);
        ((DrawableSizedResource) gifResource).initialize();
        // The GIF path returns bytes equal to the source GIF.
        assertArrayEquals(GIF, transcoder.transcode(gifResource, options).get());

        // A ColorDrawable is neither a bitmap nor a GIF, so the result is null.
        assertNull(transcoder.transcode(new DrawableSizedResource(new ColorDrawable(Color.BLUE)), options));
    }
}
