// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private in Glide).
package imageheader;

import java.io.IOException;

/** The header's stream ended before the bytes asked for. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
