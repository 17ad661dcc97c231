// Stand-in for emoji2's MetadataListReader.read (package-private in the served jar): here it hands
// the font's bytes on, read from the start, to MetadataRepo, which parses the metadata table.
package metadata;

import java.nio.ByteBuffer;

/** The emoji metadata source of a mapped font file. */
public final class Buffers {
    private Buffers() {
    }

    public static ByteBuffer read(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        return copy;
    }
}
