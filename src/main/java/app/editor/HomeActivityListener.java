/*
 * Handles HomeActivityNew's ad, dialog, activity-result and permission callbacks, acting on the
 * activity held in the field. Activity results are routed by mode. Mode 3 takes a list of picked
 * Uris and opens the collage screen with them. Every other mode takes an ActivityResult and
 * reopens the camera once a camera or audio permission is granted. Dialog results cover a rating
 * prompt, an exit confirmation, a privacy prompt and two premium prompts. onSplashReady hands a
 * consent callback to a helper, and onResult(MarketInfo) stores a device label on the activity.
 */
package app.editor;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.FB;
import com.sellerel.photoeditor.activity.CollageActivity;
import com.sellerel.photoeditor.activity.HomeActivityNew;

import app.decor.AppState;
import app.market.MarketInfo;
import app.listeners.ActivityListener;
import app.permission.PermissionCallback;
import app.splash.AdCallback;

import java.util.ArrayList;
import java.util.List;

// Callbacks of HomeActivityNew; mode selects which dialog or result is handled.
public final class HomeActivityListener implements AdCallback, ActivityListener, ActivityResultCallback, PermissionCallback {
    /**
     * The mode chosen at construction fixes which payload onActivityResult casts to and which
     * branch onDialogResult runs, so one instance serves one purpose.
     */
    public final int mode;
    public final HomeActivityNew activity;

    public HomeActivityListener(HomeActivityNew homeActivityNew, int mode) {
        this.mode = mode;
        this.activity = homeActivityNew;
    }

    @Override
    public void onActivityResult(Object result) {
        // The payload must match the mode: mode 3 needs a List and any other mode an
        // ActivityResult, otherwise the cast throws ClassCastException.
        switch (this.mode) {
            case 3: {
                this.onResult((List) result);
                break;
            }
            default: {
                this.onResult((ActivityResult) result);
            }
        }
    }

    @Override
    public final void onSplashReady() {
        HomeActivityNew activity = this.activity;
        // HomeConsentCallback in mode 0 shows or hides the home ad image according to the consent
        // status when it completes.
        android.support.v4.media.session.a_2.k(activity, new HomeConsentCallback(activity, 0));
    }

    @Override
    public final void onResult(MarketInfo info) {
        HomeActivityNew activity = this.activity;
        // Both text fields are cast to String, so a value of any other type throws here.
        String manufacturer = (String) info.secondaryText;
        String marketName = (String) info.primaryText;
        // The case-insensitive check avoids a doubled word. "Pixel" with "pixel" keeps just the
        // name, while two different strings are joined by FB.k with a space between them.
        if (!manufacturer.equalsIgnoreCase(marketName)) {
            marketName = FB.k(marketName, " ", manufacturer);
        }
        activity.marketLabel = marketName;
    }

    @Override
    public final void onDialogResult(String option, String extra, String rating, AlertDialog alertDialog) {
        HomeActivityNew activity = this.activity;
        switch (this.mode) {
            case 1: {
                // A null rating does nothing and leaves the dialog open. A rating that is not a
                // number makes parseFloat throw NumberFormatException.
                if (rating != null) {
                    float number = Float.parseFloat(rating);
                    // Option "2" skips both the store page and feedback and only dismisses.
                    if (!option.equals("2")) {
                        // Ratings of four or more lead to the store page, lower ones to feedback.
                        if (!(number < 4.0f)) {
                            alertDialog.dismiss();
                            // The store link is built from this app's own package name, and
                            // NEW_TASK starts the viewer in a task of its own.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            return;
                        }
                        // Example: rating "3.5" with option "1" sends the feedback email and then
                        // dismisses below. Rating "4.0" takes the store branch above and returns
                        // from there.
                        activity.sendFeedbackEmail();
                    }
                    alertDialog.dismiss();
                }
                return;
            }
            case 2: {
                // Option "0" only closes the dialog. Any other option also closes every activity
                // in this task through finishAffinity.
                boolean equals = option.equals("0");
                alertDialog.dismiss();
                if (!equals) {
                    activity.finishAffinity();
                }
                return;
            }
            case 5: {
                // Options "1" and "3" only dismiss. "2" opens the privacy page and leaves the
                // dialog showing. Any other option does nothing.
                switch (option) {
                    case "1":
                        break;
                    case "2": {
                        Uri uri = Uri.parse("https://privacy.example/");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                    case "3":
                        break;
                    default:
                        return;
                }
                alertDialog.dismiss();
                return;
            }
            case 7: {
                // Mode 7 and the default differ only in the tag passed to showRewardedAdThen,
                // "gallery" here and "camera" below. An option other than "0", "1" or "2" leaves
                // the dialog open.
                if (option.equalsIgnoreCase("0")) {
                    alertDialog.dismiss();
                    activity.showRewardedAdThen("gallery");
                } else if (option.equalsIgnoreCase("1")) {
                    alertDialog.dismiss();
                    activity.showFreeTrail();
                } else if (option.equalsIgnoreCase("2")) {
                    alertDialog.dismiss();
                }
                return;
            }
            default: {
                if (option.equalsIgnoreCase("0")) {
                    alertDialog.dismiss();
                    activity.showRewardedAdThen("camera");
                } else if (option.equalsIgnoreCase("1")) {
                    alertDialog.dismiss();
                    activity.showFreeTrail();
                } else if (option.equalsIgnoreCase("2")) {
                    alertDialog.dismiss();
                }
                return;
            }
        }
    }

    /**
     * The content of the result is ignored; only the current permission state decides whether the
     * camera reopens.
     */
    private final void onResult(ActivityResult result) {
        HomeActivityNew homeActivityNew = this.activity;
        // Either the camera or the audio permission is enough. The
        // camera reopens only when at least one attempt is recorded.
        if (ContextCompat.checkSelfPermission(homeActivityNew, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(homeActivityNew, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            int attempts = homeActivityNew.beautyCamera;
            if (attempts > 0) {
                homeActivityNew.openCameraApp(attempts);
            }
        }
    }

    private final void onResult(List resultUris) {
        HomeActivityNew homeActivityNew = this.activity;
        // An empty selection returns at once, with no toast and no change to AppState.
        if (!resultUris.isEmpty()) {
            ArrayList<String> paths = new ArrayList<>();
            paths.clear();
            for (Uri uri : (List<Uri>) resultUris) {
                paths.add(uri.toString());
            }
            if (paths.size() == 0) {
                Toast.makeText(homeActivityNew, homeActivityNew.getString(2131951735), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    paths.size();
                    Intent intent = new Intent(homeActivityNew, CollageActivity.class);
                    // imageCount and imagesinTemplate both carry the number of picked images, so
                    // three Uris give 3 for each.
                    intent.putExtra("imageCount", paths.size());
                    // The paths are appended to the shared AppState.selectedImages, so entries
                    // already there stay ahead of them.
                    AppState.selectedImages.addAll(paths);
                    intent.putExtra("selectedImages", paths);
                    intent.putExtra("imagesinTemplate", paths.size());
                    // Request code 111 identifies the collage result when it returns to the
                    // activity.
                    homeActivityNew.startActivityForResult(intent, 111);
                }
                catch (Exception exception) {
                    // Any exception while starting the collage screen is swallowed, and the user
                    // stays on the home screen.
                    exception.getLocalizedMessage();
                }
            }
        }
    }
}
