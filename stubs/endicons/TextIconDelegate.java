// Stand-in for Material's ClearTextEndIconDelegate (package-private in the served jar) as the
// bundled copy calls it: animateIcon(show) shows or hides the clear-text icon.
package endicons;

import android.view.View;

/** The clear-text end icon of a text field. */
public final class TextIconDelegate {
    public final View endIcon;

    public TextIconDelegate(View endIcon) {
        this.endIcon = endIcon;
    }

    public void animateIcon(boolean show) {
        endIcon.animate().cancel();
        endIcon.setVisibility(View.VISIBLE);
        endIcon.animate().alpha(show ? 1f : 0f).scaleX(show ? 1f : 0.8f).scaleY(show ? 1f : 0.8f).setDuration(100)
                .withEndAction(() -> endIcon.setVisibility(show ? View.VISIBLE : View.GONE)).start();
    }
}
