package app.editor;

import androidx.viewpager.widget.ViewPager;

import bindings.ActivityBinding;
import app.ui.tasks.TaskRunner;

import com.sellerel.photoeditor.activity.MainActivity;

import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Timer task that posts a page update to the ViewPager of MainActivity.
 */
public final class MainPagerTask extends TimerTask {
    public final MainActivity activity;

    public MainPagerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityBinding activityBinding = activity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs on the UI thread through the pager's post
        TaskRunner taskRunner = new TaskRunner(activity, 0x11);
        ViewPager viewPager = (ViewPager) activityBinding.pager;
        // post queues the update on the pager's UI thread, because views must not be touched from
        // the Timer thread.
        viewPager.post(taskRunner);
    }

}
