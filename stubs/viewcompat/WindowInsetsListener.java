// Stand-in for androidx.core's OnApplyWindowInsetsListener over the insets wrapper the bundled
// copy uses.
package viewcompat;

import android.view.View;

/** Told of the insets a view receives; returns the insets left over. */
public interface WindowInsetsListener {
    InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets);
}
