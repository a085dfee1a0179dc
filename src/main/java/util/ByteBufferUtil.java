package util;

public final class ByteBufferUtil {

    /**
     * The array behind a buffer and the part of it the buffer covers.
     */
    public static final class BackingArray {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public BackingArray(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
