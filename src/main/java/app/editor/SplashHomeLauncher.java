/*
 * A no-argument callback that leaves the splash screen for the home screen. Both modes take the
 * same path, so the mode never changes the result, and invoke always returns null.
 */
package app.editor;

import android.content.Intent;

import com.sellerel.photoeditor.activity.HomeActivityNew;
import com.sellerel.photoeditor.activity.SplashActivity;
import kotlin.jvm.functions.Function0;


public final class SplashHomeLauncher implements Function0<Object> {

    public final int mode;
    public final SplashActivity activity;

    public SplashHomeLauncher(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Opens the home screen with FLAG_ACTIVITY_CLEAR_TOP and closes the splash screen.
    @Override
    public final Object invoke() {
        SplashActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int flag = SplashActivity.DEFAULT_FLAG;
                activity.getClass();
                // With FLAG_ACTIVITY_CLEAR_TOP, if a HomeActivityNew is already in the task, the
                // activities above it are closed rather than a second copy being stacked on top.
                activity.startActivity(new Intent(activity, HomeActivityNew.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // finish runs after startActivity, so the splash leaves the back stack and Back
                // does not return to it.
                activity.finish();
                return null;
            // Any mode other than 0 lands here and does exactly what mode 0 does.
            default:
                flag = SplashActivity.DEFAULT_FLAG;
                activity.getClass();
                activity.startActivity(new Intent(activity, HomeActivityNew.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
                return null;
        }
    }
}
