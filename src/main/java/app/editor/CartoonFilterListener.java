/*
 * Turns a chosen cartoon preset into a list of filter id strings and hands it to the owning
 * CartoonFiltersActivity, then either opens the "choose" option at once for premium users or shows
 * a dialog first. It also answers dialog buttons, where the mode fixed at construction picks which
 * set of actions the buttons trigger. A third callback makes the activity recheck purchases. All
 * real work is delegated to the activity; this listener only holds the activity and the mode.
 */
package app.editor;

import android.app.AlertDialog;

import com.sellerel.photoeditor.activity.CartoonFiltersActivity;

import app.dialog.listeners.DialogManager;
import app.listeners.ActivityListener;
import callbacks.FilterSelectListener;
import app.messaging.MultiCallback;

import java.util.ArrayList;

public final class CartoonFilterListener implements FilterSelectListener, ActivityListener, d2.l_2 {
    /**
     * Fixed by the creator; 1 selects the filter-request and rewarded-trial buttons in
     * onDialogResult, and every other value selects the camera and gallery buttons.
     */
    public final int mode;
    public final CartoonFiltersActivity activity;

    public CartoonFilterListener(CartoonFiltersActivity cartoonFiltersActivity, int mode) {
        this.mode = mode;
        this.activity = cartoonFiltersActivity;
    }

    /**
     * Builds a fresh list on each call rather than editing an earlier one; for example, preset 3
     * yields ["1978", "7088"], and each list keeps the order written here.
     */
    @Override
    public void onItemSelected(int preset) {
        CartoonFiltersActivity cartoonFiltersActivity = this.activity;
        ArrayList<String> arrayList = new ArrayList<>();
        // Each preset maps to a fixed list of filter ids; unknown presets give an empty list
        switch (preset) {
            case 0:
                arrayList.add("6632");
                arrayList.add("3690");
                arrayList.add("6821");
                arrayList.add("6472");
                arrayList.add("2301");
                break;
            case 1:
                arrayList.add("7088");
                break;
            case 2:
                arrayList.add("2679");
                arrayList.add("2354");
                arrayList.add("6472");
                arrayList.add("2349");
                break;
            case 3:
                arrayList.add("1978");
                arrayList.add("7088");
                break;
            case 4:
                arrayList.add("6632");
                arrayList.add("3757");
                break;
            case 5:
                arrayList.add("6632");
                arrayList.add("2275");
                break;
            case 6:
                arrayList.add("6632");
                arrayList.add("2275");
                arrayList.add("1850");
                break;
            case 7:
                arrayList.add("6632");
                arrayList.add("2351");
                break;
            case 8:
                arrayList.add("6632");
                arrayList.add("3690");
                break;
            case 9:
                arrayList.add("7088");
                arrayList.add("3694");
                break;
            case 10:
                arrayList.add("7088");
                arrayList.add("3699");
                break;
            case 11:
                arrayList.add("6957");
                break;
            case 12:
                arrayList.add("3699");
                arrayList.add("3854");
                break;
            case 13:
                arrayList.add("6632");
                arrayList.add("2275");
                break;
            case 14:
                arrayList.add("6611");
                arrayList.add("1978");
                break;
            case 15:
                arrayList.add("6632");
                arrayList.add("4652");
                arrayList.add("2218");
                arrayList.add("2218");
                arrayList.add("2341");
                arrayList.add("3734");
                arrayList.add("2176");
                break;
            case 16:
                arrayList.add("6632");
                arrayList.add("2341");
                arrayList.add("2176");
                break;
            case 17:
                arrayList.add("2963");
                arrayList.add("6611");
                arrayList.add("6472");
                break;
            case 18:
                arrayList.add("7088");
                arrayList.add("4652");
                break;
            case 19:
                arrayList.add("6956");
                break;
            case 20:
                arrayList.add("7088");
                arrayList.add("1978");
                arrayList.add("3392");
                arrayList.add("2275");
                break;
            case 21:
                arrayList.add("6632");
                arrayList.add("2570");
                arrayList.add("2351");
                break;
            case 22:
                arrayList.add("6970");
                break;
            case 23:
                arrayList.add("6977");
                break;
            case 24:
                arrayList.add("1860");
                arrayList.add("7088");
                arrayList.add("2570");
                break;
            case 25:
                arrayList.add("7088");
                arrayList.add("1096");
                break;
            case 26:
                arrayList.add("7088");
                arrayList.add("8807");
                break;
            case 27:
                arrayList.add("7088");
                arrayList.add("2343");
                break;
            case 28:
                arrayList.add("7225");
                arrayList.add("8807");
                break;
            case 29:
                arrayList.add("1673");
                arrayList.add("956");
                break;
            default:
                break;
        }
        // The same list instance goes to both the activity field and filterData, so both hold this
        // selection's ids before either branch below runs.
        cartoonFiltersActivity.filterIds = arrayList;
        cartoonFiltersActivity.filterData.setFilterIds(arrayList);
        // Non-premium users get a dialog built with a MultiCallback in mode 22 instead of going
        // straight to the "choose" option; premium users skip the dialog.
        if (!cartoonFiltersActivity.premiumUser) {
            DialogManager.getInstance().show(cartoonFiltersActivity, new MultiCallback(cartoonFiltersActivity, 22));
        } else {
            cartoonFiltersActivity.handleOption("choose");
        }
    }

    /**
     * Buttons arrive as the strings "0", "1" and "2", compared without case; any other choice
     * returns without dismissing, so the dialog stays open.
     */
    @Override
    public void onDialogResult(String choice, String text, String detail, AlertDialog alertDialog) {
        CartoonFiltersActivity cartoonFiltersActivity = this.activity;
        switch (mode) {
            // Every mode other than 1 lands here: "0" routes to the camera option and "1" to the
            // gallery option, each only after the dialog is dismissed.
            default:{
                if (choice.equalsIgnoreCase("0")) {
                    alertDialog.dismiss();
                    cartoonFiltersActivity.handleOption("camera");
                    return;
                }
                if (choice.equalsIgnoreCase("1")) {
                    alertDialog.dismiss();
                    cartoonFiltersActivity.handleOption("gallery");
                    return;
                }
                break;
            }
            // In mode 1, "0" asks the activity for filters and "1" opens the rewarded trial
            // fragment.
            case 1:{
                if (choice.equalsIgnoreCase("0")) {
                    alertDialog.dismiss();
                    cartoonFiltersActivity.requestFilters("filters");
                    return;
                }
                if (choice.equalsIgnoreCase("1")) {
                    alertDialog.dismiss();
                    cartoonFiltersActivity.showTrailFragment("rewarded");
                    return;
                }
                // Choice "2" only dismisses the dialog and starts no further action.
                if (!choice.equalsIgnoreCase("2")) break;
                alertDialog.dismiss();
            }
        }
    }

    /**
     * The result argument is ignored; any call simply makes the activity run its purchase check
     * again.
     */
    @Override
    public void u(com.google.android.gms.internal.ads.x_2 result) {
        this.activity.checkPurchases();
    }
}
