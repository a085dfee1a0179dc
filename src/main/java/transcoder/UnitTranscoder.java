package transcoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

/**
 * An {@link ResourceTranscoder} that does nothing and returns the input {@link
 * com.bumptech.glide.load.engine.Resource}.
 *
 * @param <Z> The type of the input and output resource.
 */
public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared stateless instance; cast it to the needed type, since the same object serves
     * every Z.
     */
    public static final UnitTranscoder<?> UNIT = new UnitTranscoder<>();

    @Nullable
    @Override
    public final Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
