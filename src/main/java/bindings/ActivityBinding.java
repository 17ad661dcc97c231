/*
 * A plain holder of the slideshow screen's buttons and pager; its fields are null until the code
 * that binds the layout fills them in.
 */
package bindings;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/** The views of the photo slideshow screen (activity_main) that MainActivity binds. */
public final class ActivityBinding {
    public ImageView captureButton;
    public ImageView selectButton;
    public ImageView pickButton;
    public ImageView prevButton;
    public ImageView myCreationButton;
    public ImageView nextButton;
    public ImageView rateButton;
    public ImageView shareButton;
    public ViewPager pager;
}
