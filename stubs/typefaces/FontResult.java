// Stand-in for androidx.core's FontsContractCompat.FontInfo as the bundled emoji2 copy reads it.
// (In the package typefaces, not fonts: a classes folder named fonts/ would hide the fonts/ folder
// that Robolectric loads the system fonts from.)
package typefaces;

import android.net.Uri;

/** One font of a provider's answer: its result code (0 = OK) and its file's URI. */
public final class FontResult {
    public final int resultCode;
    public final Uri uri;

    public FontResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
