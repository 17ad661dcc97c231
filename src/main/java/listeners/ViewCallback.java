/*
 * One class implements two listener interfaces, and which one applies depends on the constructor.
 * The splash constructor sets activity for the consent callback o. The camera constructors leave
 * activity null and keep the screen in target for onDialogResult. Both camera branches dismiss the
 * dialog first. They then either show a rewarded ad through the screen's ad object, or put the
 * paywall into the screen's container and make that container visible.
 */
package listeners;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.internal.ads.FB;
import com.sellerel.photoeditor.R;
import com.sellerel.photoeditor.activity.IphoneCameraActivity;
import com.sellerel.photoeditor.activity.SamsungCameraActivity;
import com.sellerel.photoeditor.activity.SplashActivity;

import app.ads.AdDismissListener;
import app.dialog.SubscriptionFragment;
import app.editor.CallbackRouter;
import app.listeners.ActivityListener;
import app.push.notification.NotificationPayload;

/**
 * One listener class for several screens, picked by {@code kind}: 26 the splash's consent-failure
 * listener (the splash goes on without consent); 23 and 25 the save dialog of the iPhone and the
 * Samsung camera ("0" a rewarded ad whose reward saves the picture, "1" the paywall, "2" cancel).
 */
public final class ViewCallback implements K3.f_2, ActivityListener {
    /**
     * Null for the camera kinds, so o must only be reached through a splash instance.
     */
    public final SplashActivity activity;
    public final int kind;
    /** The camera screen of kinds 23 and 25. */
    public final Object target;

    public ViewCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.target = activity;
    }

    public ViewCallback(IphoneCameraActivity activity, int kind) {
        this.activity = null;
        this.kind = kind;
        this.target = activity;
    }

    public ViewCallback(SamsungCameraActivity activity, int kind) {
        this.activity = null;
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public void o(K3.d_2 formError) {
        // The splash goes on whatever the form error; the error itself is not examined.
        SplashActivity.proceed(activity);
    }

    @Override
    public void onDialogResult(String option, String text, String state, AlertDialog dialog) {
        // Only 23 has its own case. Every other kind, 26 included, reaches the default branch,
        // which casts target to SamsungCameraActivity, so only camera instances may receive dialog
        // results.
        switch (kind) {
            case 23: {
                IphoneCameraActivity iphone = (IphoneCameraActivity) target;
                // Options are compared ignoring case. An option other than "0", "1" or "2" leaves
                // the dialog open.
                if (option.equalsIgnoreCase("0")) {
                    dialog.dismiss();
                    // The dialog is dismissed before the ad is shown, so it is not left on screen
                    // behind it.
                    iphone.adManager.show(iphone, "filters", new CallbackRouter(iphone, 1), new AdDismissListener());
                } else if (option.equalsIgnoreCase("1")) {
                    dialog.dismiss();
                    // The fragment is kept in the screen's paywall field, and the container it is
                    // placed in is made visible.
                    iphone.paywall = openPaywall(iphone.getSupportFragmentManager(), R.id.cameraContainer);
                    iphone.cameraContainer.setVisibility(View.VISIBLE);
                } else if (option.equalsIgnoreCase("2")) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                SamsungCameraActivity samsung = (SamsungCameraActivity) target;
                if (option.equalsIgnoreCase("0")) {
                    dialog.dismiss();
                    // The same flow as the iPhone branch, through the Samsung screen's
                    // adController and a NotificationPayload made with this screen and 25.
                    samsung.adController.show(samsung, "filters", new NotificationPayload(samsung, 25), new AdDismissListener());
                } else if (option.equalsIgnoreCase("1")) {
                    dialog.dismiss();
                    // The paywall goes into the preview container here, and that container is made
                    // visible.
                    samsung.paywall = openPaywall(samsung.getSupportFragmentManager(), R.id.preview_container);
                    samsung.previewContainer.setVisibility(View.VISIBLE);
                } else if (option.equalsIgnoreCase("2")) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }

    /** Puts the paywall, opened "from" the save gate, into the container under the tag "TrailFrag". */
    private static SubscriptionFragment openPaywall(FragmentManager fragmentManager, int containerId) {
        SubscriptionFragment fragment = new SubscriptionFragment();
        Bundle bundle = FB.h("from", "bgRemover");
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, and the tag lets
        // findFragmentByTag find this one. commit is asynchronous, so the fragment attaches on a
        // later pass of the main loop.
        transaction.replace(containerId, fragment, "TrailFrag");
        transaction.commit();
        return fragment;
    }
}
