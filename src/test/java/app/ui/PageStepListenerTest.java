/*
 * Exercises two listeners wired to an ImageCarousel. PageStepListener moves the carousel one page
 * per click, with mode 0 stepping forward and mode 1 stepping back, as the position checks show.
 * ViewScrollListener updates the caption view after the strip scrolls. The second test builds the
 * strip, the snap helper and the caption view by hand and lays them out in a real activity, so
 * that each scroll lands on a whole item.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The bundled image carousel: its step buttons move it one page either way, and scrolling its strip
 * shows the caption of the item it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class PageStepListenerTest {

    @Test
    public void nextAndPreviousButtonsStepTheCarousel() {
        ImageCarousel carousel = new ImageCarousel(RuntimeEnvironment.getApplication());
        // Three items give positions 0 to 2, so two forward clicks reach the last page.
        carousel.setData(List.of(new CarouselItem(0), new CarouselItem(0), new CarouselItem(0)));
        Button next = new Button(RuntimeEnvironment.getApplication());
        Button previous = new Button(RuntimeEnvironment.getApplication());
        next.setOnClickListener(new PageStepListener(carousel, 0));
        previous.setOnClickListener(new PageStepListener(carousel, 1));

        next.performClick();
        next.performClick();
        assertEquals(2, carousel.getCurrentPosition());
        previous.performClick();
        previous.performClick();
        // Three back steps from position 2 go to 1, then 0, then wrap around, ending on 2 again.
        previous.performClick();
        // An infinite carousel wraps round to the last page.
        assertEquals(2, carousel.getCurrentPosition());
    }

    @Test
    public void scrollingTheStripShowsTheCaptionOfTheItemItLandsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageCarousel carousel = new ImageCarousel(activity);
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        carousel.G = new W6.c_2(List.of(new CarouselItem(0, "Sunrise"), new CarouselItem(0, "Sunset")), false);
        // The strip shares the carousel's object as its adapter, so both see the same two
        // captioned items.
        strip.setAdapter(carousel.G);
        carousel.O = new LinearSnapHelper();
        carousel.O.attachToRecyclerView(strip);
        carousel.J = new TextView(activity);
        carousel.setShowCaption(true);
        // Mode 0 is used here; the assertions below expect the listener to write the caption of
        // the item the strip lands on into the carousel's text view.
        strip.addOnScrollListener(new ViewScrollListener(carousel, 0));
        // Setting the content view and idling the main looper lays the strip out; before layout
        // there would be no children to scroll or snap to.
        activity.setContentView(strip, new ViewGroup.LayoutParams(100, 100));
        shadowOf(Looper.getMainLooper()).idle();

        // A 100-pixel scroll, the strip's full width, lands on the second item; scrolling back by
        // the same amount returns to the first.
        strip.scrollBy(100, 0);
        assertEquals("Sunset", carousel.J.getText().toString());
        strip.scrollBy(-100, 0);
        assertEquals("Sunrise", carousel.J.getText().toString());
    }
}
