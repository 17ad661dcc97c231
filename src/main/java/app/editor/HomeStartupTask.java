package app.editor;

import com.sellerel.photoeditor.activity.HomeActivity;
import kotlin.jvm.functions.Function0;

/**
 * Callback that opens HomeActivity's chosen beauty camera (its cameraMode) once the interstitial
 * helper is done, and returns null; every actionId does the same.
 */
public final class HomeStartupTask implements Function0<Object> {

    public final int actionId;
    public final HomeActivity activity;

    public HomeStartupTask(HomeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.activity.openCameraApp(this.activity.cameraMode);
                break;
            default:
                this.activity.openCameraApp(this.activity.cameraMode);
        }
        return null;
    }
}
