// Stand-in for androidx.core's TypefaceCompatUtil.mmap as the bundled emoji2 copy calls it.
package files;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Maps a content URI's file into memory, read-only. */
public final class TypefaceCompatUtil {
    private TypefaceCompatUtil() {
    }

    /** The mapped file, or null when it can't be opened. */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (Exception e) {
            // Any exception gives null here; androidx.core catches only IOException, so other
            // failures propagate there.
            return null;
        }
    }
}
