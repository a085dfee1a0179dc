package text.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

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
        return new LineReader(new FileInputStream(file), Charsets.DEFAULT);
    }

    @Test
    public void splitsLinesWithoutCrLfThenEndsWithEof() throws IOException {
        LineReader reader = reader("a\r\nb\n\ntail");
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals("", reader.readLine());
        try {
            reader.readLine();
            fail("an unterminated last line is not returned");
        } catch (EOFException expected) {
        }
    }

    @Test
    public void readsLinesLongerThanItsBuffer() throws IOException {
        StringBuilder longLine = new StringBuilder();
        for (int i = 0; i < 8191; i++) {
            longLine.append((char) ('a' + i % 26));
        }
        // The CR is the buffer's last byte and its LF comes with the next fill.
        LineReader reader = reader(longLine + "\r\nnext\n");
        assertEquals(longLine.toString(), reader.readLine());
        assertEquals("next", reader.readLine());
    }

    @Test
    public void refusesOtherCharsetsAndReadsAfterClose() throws IOException {
        File file = folder.newFile();
        try {
            new LineReader(new FileInputStream(file), StandardCharsets.UTF_8);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        LineReader reader = reader("a\n");
        reader.close();
        reader.close();
        try {
            reader.readLine();
            fail();
        } catch (IOException e) {
            assertEquals("LineReader is closed", e.getMessage());
        }
    }
}
