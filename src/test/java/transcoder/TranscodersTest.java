package transcoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;

import app.drawable.DrawableSizedResource;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranscodersTest {

    /** A 1x1 two-colour GIF89a. */
    static final byte[] GIF = bytes(
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0x80, 0, 0,
            0xFF, 0xFF, 0xFF, 0, 0, 0,
            0x21, 0xF9, 4, 1, 0, 0, 0, 0,
            0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0,
            2, 2, 0x44, 1, 0, 0x3B);

    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    static Bitmap bitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final Options options = new Options();

    @Test
    public void bitmapToBytesGivesAJpegOfTheBitmapAndRecyclesIt() {
        Bitmap bitmap = bitmap(30, 20);
        Resource<byte[]> bytes = new BitmapToBytesTranscoder()
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), options);

        byte[] jpeg = bytes.get();
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(30, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void bitmapToDrawableWrapsTheBitmap() {
        Resources resources = context.getResources();
        Bitmap bitmap = bitmap(4, 4);
        Resource<BitmapDrawable> drawable = new BitmapToDrawableTranscoder(resources)
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter()), options);

        assertSame(bitmap, drawable.get().getBitmap());
        assertNull(new BitmapToDrawableTranscoder(resources).transcode(null, options));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void drawableToBytesHandlesBitmapsAndGifsOnly() {
        DrawableToBytesTranscoder transcoder = new DrawableToBytesTranscoder(
                new BitmapPoolAdapter(), new BitmapToBytesTranscoder(), new GifDrawableToBytesTranscoder());

        Resource<Drawable> bitmapDrawable =
                new DrawableSizedResource(new BitmapDrawable(context.getResources(), bitmap(8, 6)));
        byte[] jpeg = transcoder.transcode(bitmapDrawable, options).get();
        assertEquals(8, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());

        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        decoder.read(GIF);
        GifDrawable gif = new GifDrawable(context, decoder, UnitTransformation.get(), 1, 1, bitmap(1, 1));
        Resource<Drawable> gifResource = new DrawableSizedResource(gif);
        assertArrayEquals(GIF, transcoder.transcode(gifResource, options).get());

        assertNull(transcoder.transcode(new DrawableSizedResource(new ColorDrawable(Color.BLUE)), options));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void unitReturnsItsInput() {
        Resource<Bitmap> resource = BitmapResource.obtain(bitmap(1, 1), new BitmapPoolAdapter());
        assertSame(resource, ((UnitTranscoder<Bitmap>) UnitTranscoder.UNIT).transcode(resource, options));
    }
}
