// Stand-in for emoji2's MetadataRepo as the bundled copy builds it: the real repository, created
// from the typeface and the font's bytes.
package app.messaging;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

/** The emoji metadata of one font. */
public final class EmojiMetadata {
    public final MetadataRepo repo;

    public EmojiMetadata(Typeface typeface, ByteBuffer metadata) throws IOException {
        this.repo = MetadataRepo.create(typeface, metadata);
    }
}
