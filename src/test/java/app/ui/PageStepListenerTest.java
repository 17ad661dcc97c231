package app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The bundled image-carousel step buttons move the carousel one page either way. */
@RunWith(RobolectricTestRunner.class)
public class PageStepListenerTest {

    @Test
    public void nextAndPreviousButtonsStepTheCarousel() {
        ImageCarousel carousel = new ImageCarousel(RuntimeEnvironment.getApplication());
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
        previous.performClick();
        // An infinite carousel wraps round to the last page.
        assertEquals(2, carousel.getCurrentPosition());
    }
}
