// Stand-in for androidx.core's TypefaceCompat implementation (TypefaceCompatBaseImpl) as the
// bundled emoji2 copy reaches it: {@code impl.createTypeface(context, fonts, style)}.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import androidx.core.provider.FontsContractCompat;


/** Builds a Typeface from the first font file of a provider's answer. */
public final class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    /** The typeface of fonts[0], or null when its file can't be read. */
    public Typeface createTypeface(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        // The style argument is ignored and fonts[0] is always used; TypefaceCompat picks the
        // entry closest to the requested weight and italic.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].getUri(), "r")) {
            if (pfd == null) {
                return null;
            }
            return new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
