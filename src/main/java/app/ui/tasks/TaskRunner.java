// Placeholder: the first-commit class waits in pending/app/ui/tasks/TaskRunner.java and replaces
// this file when its area is built.
package app.ui.tasks;

import androidx.viewpager.widget.ViewPager;

import bindings.ActivityBinding;

import com.sellerel.photoeditor.activity.MainActivity;

import java.util.ArrayList;

/** Runs one of several unrelated tasks, chosen by kind. Here only the slideshow's page turn (17). */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17:
                MainActivity mainActivity = (MainActivity) this.payload;
                ActivityBinding binding = mainActivity.binding;
                ViewPager viewPager = (ViewPager) binding.pager;
                int currentItem = viewPager.getCurrentItem() + 1;
                ArrayList galleryImages = mainActivity.galleryImages;
                // Advances one page and wraps around: with 3 images, page 2 goes to 3 % 3 = 0.
                viewPager.setCurrentItem(currentItem % galleryImages.size());
                return;
            default:
                return;
        }
    }
}
