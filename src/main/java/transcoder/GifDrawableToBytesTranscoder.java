/*
 * Produces a byte resource holding the bytes of the GIF drawable's buffer from index 0 up to its
 * limit.
 */
package transcoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An {@link ResourceTranscoder} that converts {@link GifDrawable}s into byte arrays.
 */
public final class GifDrawableToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();

        // Working on a read-only view keeps this method from moving the drawable's own buffer
        // position or limit.
        ByteBuffer byteBuffer = gifData.getBuffer().asReadOnlyBuffer();

        ByteBufferUtil.BackingArray backingArray;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            backingArray = new ByteBufferUtil.BackingArray(
                    byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            backingArray = null;
        }

        byte[] data;
        // Reuse the backing array only when it is exactly the buffer's content
        if (backingArray != null && backingArray.offset == 0
                && backingArray.limit == backingArray.data.length) {
            data = byteBuffer.array();
        } else {
            // A second view has its own position, starting from the first view's. Setting it to 0
            // and reading limit bytes copies from the start, so a limit of 1200 gives a 1200-byte
            // array. The cast to Buffer makes the call bind to Buffer.position on every runtime.
            ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
            data = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(data);
        }

        return new BytesResource(data);
    }
}
