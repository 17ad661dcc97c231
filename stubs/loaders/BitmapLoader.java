// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback as the bundled copy calls it: hands
// the outcome on to the real callback.
package loaders;

import androidx.emoji2.text.EmojiCompat;

import app.messaging.EmojiMetadata;

/** The metadata loader's callback. */
public final class BitmapLoader {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public BitmapLoader(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    public void onLoaded(EmojiMetadata metadata) {
        callback.onLoaded(metadata.repo);
    }

    public void onFailed(Throwable throwable) {
        callback.onFailed(throwable);
    }
}
