// Placeholder: the first-commit class waits in pending/app/editor/ActivityAction.java and replaces
// this file when its area is built.
package app.editor;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.OnBoardActivity;

/** Continues the flow of the given activity; here only mode 1, onboarding going home. */
public final class ActivityAction implements k6.a_2 {
    public final int mode;
    public final FragmentActivity activity;

    public ActivityAction(FragmentActivity activityRef, int mode) {
        this.mode = mode;
        this.activity = activityRef;
    }

    @Override
    public Object a() {
        if (mode == 1) {
            OnBoardActivity oba = (OnBoardActivity) activity;
            Intent intent2 = new Intent(oba, HomeActivity.class);
            intent2.setFlags(67108864);
            oba.startActivity(intent2);
        }
        return null;
    }
}
