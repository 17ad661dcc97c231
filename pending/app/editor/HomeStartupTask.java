package app.editor;

import com.sellerel.photoeditor.activity.HomeActivity;

/**
 * Callback that runs HomeActivity's startup handling with the activity's stored startup data and
 * returns null; every actionId does the same.
 */
public final class HomeStartupTask implements k6.a_2 {

    public final int actionId;
    public final HomeActivity activity;

    public HomeStartupTask(HomeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                HomeActivity.handleStartup(this.activity, this.activity.startupData);
                break;
            default:
                HomeActivity.handleStartup(this.activity, this.activity.startupData);
        }
        return null;
    }
}
