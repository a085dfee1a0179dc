package text.reader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
  /**
   * The only charset {@link LineReader} accepts.
   */
  public static final Charset DEFAULT = StandardCharsets.US_ASCII;
}
