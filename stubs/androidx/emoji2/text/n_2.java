// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (private in the
// served jar) under its shrunk name: {@code o} the context, {@code r} the lock, {@code v} the
// callback, {@code d()} fetches the font, {@code a()} cleans up.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.ui.tasks.TaskRunner;

import java.util.concurrent.Executor;

/** Loads the emoji metadata of a downloadable font on an executor. */
public final class n_2 {
    public final Context o;
    public final FontRequest request;
    public final Object r = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback v;

    public n_2(Context context, FontRequest request) {
        this.o = context.getApplicationContext();
        this.request = request;
    }

    /** Starts the load: the callback hears onLoaded or onFailed. */
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback, Executor executor) {
        synchronized (r) {
            // A null callback is accepted here; emoji2's loader rejects it.
            v = callback;
        }
        executor.execute(new TaskRunner(this, 13));
    }

    /** Asks the font provider for the font; a failed lookup throws. */
    public FontsContractCompat.FontInfo d() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(o, null, request);
        } catch (Exception e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Drops the callback once the load has ended. */
    public void a() {
        synchronized (r) {
            // Only the callback is dropped; emoji2's loader also unregisters its font observer and
            // releases its handler and executor.
            v = null;
        }
    }
}
