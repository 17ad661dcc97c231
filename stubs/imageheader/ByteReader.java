// Stand-in for Glide's DefaultImageHeaderParser.Reader (private in Glide) under the names a merged
// class uses.
package imageheader;

import java.io.IOException;

/** Reads an image header byte by byte. */
public interface ByteReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    long skip(long total) throws IOException;

    int read(int byteCount, byte[] buffer) throws IOException;
}
