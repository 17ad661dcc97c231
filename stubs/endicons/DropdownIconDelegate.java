// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the served jar) as the
// bundled copy calls it: the dropdown field, the icon's checked state and the last popup state.
package endicons;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

/** The dropdown arrow of an exposed dropdown menu. */
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final Checkable endIcon;
    public boolean popupShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView, Checkable endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    /** The arrow points up (checked) while the popup shows. */
    public void updateDropdownIcon(boolean isPopupShowing) {
        if (popupShowing != isPopupShowing) {
            endIcon.setChecked(isPopupShowing);
        }
    }
}
