/*
 * Acts on a press in a dialog shown after a permission request, using the grant results captured
 * when the listener was built. Action 0 handles the camera alone. Any other action handles camera
 * and microphone together, re-requesting both under code 106. Each path either asks again while
 * Android still allows a rationale or sends the user to the app settings screen. The pressed
 * button index is never read.
 */
package app.editor;

import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.sellerel.photoeditor.activity.HomeActivityNew;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Holds the grant results from the permission request. Only index 0 is read, so the array must
     * have at least one entry or onClick throws ArrayIndexOutOfBoundsException.
     */
    public final int[] grantResults;
    public final HomeActivityNew activity;

    public PermissionResultListener(int[] grantResults, HomeActivityNew homeActivityNew, int action) {
        this.action = action;
        this.grantResults = grantResults;
        this.activity = homeActivityNew;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivityNew homeActivityNew = this.activity;
        int[] grantResults = this.grantResults;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(grantResults, "$grantResults");
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                // A granted camera makes this action do nothing.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // While a rationale is still allowed, the camera permission is asked for again
                    // with code 101. Otherwise the app settings screen opens.
                    if (homeActivityNew.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        ActivityCompat.requestPermissions(homeActivityNew, new String[]{"android.permission.CAMERA"}, 101);
                        return;
                    } else {
                        // Once Android no longer allows a rationale, a new request would not show
                        // the system prompt, so the user is sent to the settings screen instead.
                        homeActivityNew.openAppSettings();
                        return;
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(grantResults, "$grantResults");
                Intrinsics.checkNotNullParameter(homeActivityNew, "this$0");
                // If the camera was granted, the pair is asked for again only while an audio
                // rationale is allowed. If it was denied, only while a camera rationale is
                // allowed. Every other case falls through to openAppSettingsWithLauncher,
                // including a granted camera with no audio rationale.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (homeActivityNew.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                        ActivityCompat.requestPermissions(homeActivityNew, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 106);
                        return;
                    }
                } else if (homeActivityNew.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    ActivityCompat.requestPermissions(homeActivityNew, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 106);
                    return;
                }
                homeActivityNew.openAppSettingsWithLauncher();
                return;
            }
        }
    }
}
