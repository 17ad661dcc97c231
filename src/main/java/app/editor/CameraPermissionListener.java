/*
 * Dialog button handler that re-checks a stored camera permission result and either asks for the
 * permission again or shows the activity's settings dialog. The HomeActivity and the grantResults
 * array are captured when the handler is built, and onClick reads them later, when a button is
 * pressed. Type 0 deals with the camera alone and re-requests only CAMERA. Any other type
 * re-requests CAMERA and RECORD_AUDIO together, under a separate request code.
 */
package app.editor;

import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import com.sellerel.photoeditor.activity.HomeActivity;

/**
 * This dialog handler acts on an earlier permission result. grantResults[0] is the camera result.
 * An empty array throws ArrayIndexOutOfBoundsException.
 */
public final class CameraPermissionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the camera alone, any other value for camera plus
     * audio.
     */
    public final int type;

    public final HomeActivity activity;

    public final int[] grantResults;

    public CameraPermissionListener(HomeActivity homeActivity, int[] grantResults, int type) {
        this.type = type;
        this.activity = homeActivity;
        this.grantResults = grantResults;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int[] grantResults = this.grantResults;
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0:
                // A granted camera result ends here with no further action.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // The rationale check decides the route: true re-requests CAMERA with request
                    // code 101, and false shows the settings dialog instead.
                    if (homeActivity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        ActivityCompat.requestPermissions(homeActivity, new String[]{"android.permission.CAMERA"}, 101);
                        return;
                    } else {
                        homeActivity.showPermissionSettingsDialog();
                        return;
                    }
                } else {
                    return;
                }
            default:
                // When the camera was denied and no camera rationale is due, control drops out of
                // this if and reaches the settings dialog below. When the camera was granted, the
                // RECORD_AUDIO rationale decides instead: true re-requests both permissions, and
                // false also reaches the settings dialog.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (homeActivity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        ActivityCompat.requestPermissions(homeActivity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 106);
                        return;
                    }
                } else if (homeActivity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                    ActivityCompat.requestPermissions(homeActivity, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 106);
                    return;
                }
                homeActivity.showPermissionSettingsDialog();
                return;
        }
    }
}
