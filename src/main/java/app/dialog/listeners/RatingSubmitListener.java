/*
 * Reports a ScaleRatingBar's value when a dialog button is clicked. If AppState.canProceed()
 * allows, mode 0 sends code "1" and any other mode sends "2". The rating goes as the third
 * argument, with the manager's current dialog. Nothing is dismissed here.
 */
package app.dialog.listeners;

import android.view.View;

import com.willy.ratingbar.ScaleRatingBar;

import app.decor.AppState;
import app.listeners.ActivityListener;

public final class RatingSubmitListener implements View.OnClickListener {
    public final int mode;
    public final DialogManager holder;
    public final ActivityListener callback;
    public final ScaleRatingBar ratingBar;

    public RatingSubmitListener(DialogManager dialog, ActivityListener listener, ScaleRatingBar rating, int mode) {
        this.mode = mode;
        this.holder = dialog;
        this.callback = listener;
        this.ratingBar = rating;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: if (AppState.canProceed()) {
                // String.valueOf on the float rating gives, for example, "3.5" for 3.5 and "4.0"
                // for 4.
                String rating = String.valueOf(ratingBar.getRating());
                callback.onDialogResult("1", "", rating, holder.dialog);
            }
            break;
            default: if (AppState.canProceed()) {
                String rating = String.valueOf(ratingBar.getRating());
                callback.onDialogResult("2", "", rating, holder.dialog);
            }
        }
    }
}
