/*
 * Reads US-ASCII text from temporary files through LineReader. CRLF and LF both end a line and are
 * dropped, and an unterminated tail gives EOFException. A line longer than the buffer comes back
 * whole even when its CR and LF fall in different fills. UTF-8 is refused, and close may be
 * repeated.
 */
package text.reader;

import static org.junit.Assert.*;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LineReaderTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private LineReader reader(String text) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        // The reader gets the file's stream and the same charset the text was written in.
        return new LineReader(new FileInputStream(file), StandardCharsets.US_ASCII);
    }

    @Test
    public void splitsLinesWithoutCrLfThenEndsWithEof() throws IOException {
        LineReader reader = reader("a\r\nb\n\ntail");
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals("", reader.readLine());
        // An unterminated last line is not returned.
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void readsLinesLongerThanItsBuffer() throws IOException {
        // 7 × 1170 + 1 = 8191 characters, so the CR is byte 8192.
        String longLine = "abcdefg".repeat(1170) + "x";
        // The CR is the buffer's last byte and its LF comes with the next fill.
        LineReader reader = reader(longLine + "\r\nnext\n");
        assertEquals(longLine, reader.readLine());
        assertEquals("next", reader.readLine());
    }

    @Test
    public void refusesOtherCharsetsAndReadsAfterClose() throws IOException {
        FileInputStream in = new FileInputStream(folder.newFile());
        assertThrows(IllegalArgumentException.class, () -> new LineReader(in, StandardCharsets.UTF_8));
        LineReader reader = reader("a\n");
        reader.close();
        // A second close is allowed; only a readLine after close throws.
        reader.close();
        assertEquals("LineReader is closed", assertThrows(IOException.class, reader::readLine).getMessage());
    }
}
