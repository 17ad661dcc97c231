// Stand-in for androidx.core's OnApplyWindowInsetsListener under the names a merged class uses.
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** The real listener call hands on to the wrapped form. */
public interface ViewListener extends OnApplyWindowInsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new InsetsWrapper(insets)).insets;
    }
}
