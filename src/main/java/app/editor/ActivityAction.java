/*
 * Wraps one follow-up step as a no-argument Kotlin function, so code that takes a Function0, such
 * as the dialog shown by ApplyEffectClickListener, can run the step later. The mode chosen at
 * construction picks the step, and the activity passed in must be the type that mode casts to.
 */
package app.editor;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sellerel.photoeditor.activity.ApplyEffectActivity;
import com.sellerel.photoeditor.activity.HomeActivity;
import com.sellerel.photoeditor.activity.OnBoardActivity;
import com.sellerel.photoeditor.activity.RemoveBackgroundActivity;
import kotlin.jvm.functions.Function0;

/**
 * Continues the flow of the given activity; the mode selects which one.
 */
public final class ActivityAction implements Function0<Object> {

    public final int mode;
    public final FragmentActivity activity;

    public ActivityAction(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Only mode 1 starts a new screen. Mode 0 and every mode other than 1 call continueAction;
        // for example, mode 5 falls to the default branch and casts to RemoveBackgroundActivity.
        switch (mode) {
            case 0:
                // ApplyEffectActivity
                ((ApplyEffectActivity) activity).continueAction();
                break;
            case 1:
                // OnBoardActivity: go to the home screen
                OnBoardActivity oba = (OnBoardActivity) activity;
                Intent intent = new Intent(oba, HomeActivity.class);
                // If a HomeActivity is already in the task, CLEAR_TOP closes the activities above
                // it instead of adding another copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                oba.startActivity(intent);
                break;
            default:
                // RemoveBackgroundActivity
                ((RemoveBackgroundActivity) activity).continueAction();
                break;
        }
        // Always returns null; callers get only the side effect.
        return null;
    }
}
