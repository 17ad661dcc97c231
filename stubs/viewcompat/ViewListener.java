// Stand-in for androidx.core's OnApplyWindowInsetsListener over the insets wrapper the bundled
// copies use (CallbackRouter and MultiRoleDelegate both implement it with onApplyWindowInsets).
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Told of the insets a view receives; returns the insets left over. The real call hands on. */
public interface ViewListener extends OnApplyWindowInsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new InsetsWrapper(insets)).insets;
    }
}
