/*
 * Compresses a Glide bitmap resource into a byte resource in JPEG at quality 100, then recycles
 * the input.
 */
package transcoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

/**
 * An {@link transcoder.ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using
 * {@link Bitmap#compress(android.graphics.Bitmap.CompressFormat, int, java.io.OutputStream)}.
 */
public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format;
    public final int quality;

    /**
     * Format and quality are fixed here, and no constructor takes other values.
     */
    public BitmapToBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> bitmap, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.get().compress(format, quality, os);
        // The input is recycled once its bytes are written, so callers must not use that bitmap
        // resource afterwards.
        bitmap.recycle();

        // The returned resource holds a fresh copy of the stream's bytes.
        return new BytesResource(os.toByteArray());
    }

}
