package text.reader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A class for reading lines of text. Lines are appended as byte-arrays and
 * only decoded on toString. This has the advantage of not requiring a
 * {@link StringBuilder} for an intermediate step.
 */
public final class LineReader implements Closeable {
  public final InputStream input;
  public final Charset charset;

  public byte[] buffer;
  public int bufferPos;
  public int bufferLimit;

  /**
   * Create a new LineReader that reads directly from the specified input
   * stream. Buffers internally for efficiency.
   *
   * @param charset the charset used to decode data. Only
   *                {@link StandardCharsets#US_ASCII} is supported. Must be
   *                non-null.
   */
  public LineReader(FileInputStream in, Charset charset) {
    if (charset == null) throw new NullPointerException();
    
    if (!charset.equals(StandardCharsets.US_ASCII))
      throw new IllegalArgumentException("Unsupported encoding");
    this.input = in;
    this.charset = charset;
    this.buffer = new byte[8192];
  }

  public final String readLine() throws IOException {
    // All reads and close() lock on the input stream, so calls to readLine() and close() on one
    // reader never overlap.
    synchronized (input) {
      byte[] buffer = this.buffer;
      // close() sets the buffer to null, so a null buffer means the reader is closed.
      if (buffer == null) {
        throw new IOException("LineReader is closed");
      }
      // The buffer is refilled only once every buffered byte has been used. End of stream at a
      // line start throws EOFException; null is never returned.
      if (bufferPos >= bufferLimit) {
        int read = input.read(buffer, 0, buffer.length);
        if (read == -1) {
          throw new EOFException();
        }
        this.bufferPos = 0;
        bufferLimit = read;
      }
      for (int i = this.bufferPos; i != bufferLimit; ++i) {
        if (buffer[i] == '\n') {
          // A CR directly before the LF is dropped only when it lies in the current line. For
          // example, the bytes "ab\r\n" give "ab".
          int lineEnd = (i != bufferPos && buffer[i - 1] == '\r') ? i - 1 : i;
          String res = new String(buffer, bufferPos, lineEnd - this.bufferPos, charset.name());
          this.bufferPos = i + 1;
          return res;
        }
      }
      // This path runs only when the line goes past the end of the buffer. Capacity is the
      // bytes still in the buffer plus 80.
      ByteArrayOutputStream out = new ByteArrayOutputStream((bufferLimit - bufferPos) + 80) {
        @Override public String toString() {
          // The trailing CR is stripped here because it may have come in an earlier fill
          // than the LF.
          int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Since we control the charset this will never happen.
          }
        }
      };

      while (true) {
        out.write(buffer, bufferPos, bufferLimit - bufferPos);
        // If read() throws, a limit of -1 still makes the next call refill the buffer.
        this.bufferLimit = -1; // Forces a read next time this method is called.
        bufferLimit = input.read(buffer, 0, buffer.length);
        // End of stream in the middle of a line drops the partial bytes.
        if (bufferLimit == -1) {
          throw new EOFException();
        }
        this.bufferPos = 0;
        for (int i = this.bufferPos; i != bufferLimit; ++i) {
          if (buffer[i] == '\n') {
            if (i != bufferPos) {
              out.write(buffer, bufferPos, i - bufferPos);
            }
            this.bufferPos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }

  @Override public final void close() throws IOException {
    synchronized (input) {
      // A second close() does nothing.
      if (buffer != null) {
        buffer = null;
        input.close();
      }
    }
  }
}
