package app.dialog.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import com.sellerel.photoeditor.R;
import com.willy.ratingbar.ScaleRatingBar;

import app.listeners.ActivityListener;

/** Shows the app's dialogs. Each button reports its result code to the caller's listener. */
public final class DialogManager {
    private static DialogManager instance;

    /** The dialog shown last; the listeners dismiss it. */
    public AlertDialog dialog;

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /** Shows a loading dialog that the user cannot cancel and returns it, still showing. */
    public AlertDialog showLoadingDialog(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    /** Rate dialog: submit sends "1" with the stars as text, later sends "2"; close dismisses. */
    public void showRateDialog(Activity activity, ActivityListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_home_rate, null);
        ScaleRatingBar ratingBar = view.findViewById(R.id.ratingBar);
        view.findViewById(R.id.btnRateSubmit).setOnClickListener(new RatingSubmitListener(this, listener, ratingBar, 0));
        view.findViewById(R.id.btnRateLater).setOnClickListener(new RatingSubmitListener(this, listener, ratingBar, 1));
        view.findViewById(R.id.btnRateClose).setOnClickListener(new DismissClickListener(this, 0));
        show(activity, view, true);
    }

    public void showMenuDialog(Activity activity, ActivityListener listener) {
        showRateDialog(activity, listener);
    }

    /** Exit dialog: stay sends "0", exit sends "1". */
    public void showExitDialog(Activity activity, ActivityListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_home_exit, null);
        view.findViewById(R.id.btnExitStay).setOnClickListener(new DialogActionListener(this, listener, 0));
        view.findViewById(R.id.btnExitQuit).setOnClickListener(new DialogActionListener(this, listener, 2));
        show(activity, view, true);
    }

    public void showMenuNotice(Activity activity, ActivityListener listener) {
        showExitDialog(activity, listener);
    }

    /** Privacy dialog: accept sends "1", read the policy "2", close "3". */
    public void showPrivacyDialog(Activity activity, ActivityListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_home_privacy, null);
        view.findViewById(R.id.btnPrivacyAccept).setOnClickListener(new DialogActionListener(this, listener, 14));
        view.findViewById(R.id.btnPrivacyRead).setOnClickListener(new DialogActionListener(this, listener, 15));
        view.findViewById(R.id.btnPrivacyClose).setOnClickListener(new DialogActionListener(this, listener, 16));
        show(activity, view, true);
    }

    public void showMenuPrompt(Activity activity, ActivityListener listener) {
        showPrivacyDialog(activity, listener);
    }

    /** Picture dialog: camera sends "0", gallery "1", cancel "2". */
    public void showImageSourceDialog(Activity activity, boolean cancelable, ActivityListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_picture_source, null);
        view.findViewById(R.id.btnPictureCamera).setOnClickListener(new DialogActionListener(this, listener, 3));
        view.findViewById(R.id.btnPictureGallery).setOnClickListener(new DialogActionListener(this, listener, 4));
        view.findViewById(R.id.btnPictureCancel).setOnClickListener(new DialogActionListener(this, listener, 5));
        show(activity, view, cancelable);
    }

    /** "Watch an ad or go premium" dialog: watch sends "0", premium "1", cancel "2". */
    public void show(Activity activity, ActivityListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_unlock, null);
        view.findViewById(R.id.btnUnlockWatchAd).setOnClickListener(new DialogActionListener(this, listener, 18));
        view.findViewById(R.id.btnUnlockPremium).setOnClickListener(new DialogActionListener(this, listener, 19));
        view.findViewById(R.id.btnUnlockCancel).setOnClickListener(new DialogActionListener(this, listener, 21));
        show(activity, view, true);
    }

    private void show(Activity activity, View view, boolean cancelable) {
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(cancelable).create();
        dialog.show();
    }
}
