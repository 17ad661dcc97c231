package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;
import org.imaginativeworld.whynotimagecarousel.model.CarouselType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for whynotimagecarousel's ImageCarousel (that library is not served): shows one item's
 * drawable at a time with a row of dots, and when auto play is on moves to the next item every
 * autoPlayDelay ms while attached and not paused (a touch pauses it when touchToPause is set; a
 * lifecycle it observes pauses it on pause). Scaling, width fixing and navigation buttons of the
 * real view are kept as settings only.
 */
public class ImageCarousel extends FrameLayout implements DefaultLifecycleObserver {
    private final ImageView imageView;
    private final TextView indicator;
    private final ArrayList<CarouselItem> data = new ArrayList<>();
    private final Runnable autoPlayTask = this::next;

    /*
     * The real view's internal strip under the shrunk names the bundled copies (ViewScrollListener
     * kind 0, TaskRunner kind 6) read: I the RecyclerView, O its snap helper, G its adapter, V the
     * item count, B0 the alignment, W whether the start position was applied, J the caption, P the
     * dot indicator. A host that shows the strip sets them.
     */
    public androidx.recyclerview.widget.RecyclerView I;
    public androidx.recyclerview.widget.SnapHelper O;
    public W6.c_2 G;
    public int V;
    public carousel.CarouselAlignment B0 = carousel.CarouselAlignment.START;
    public boolean W;
    public TextView J;
    public indicators.CircleIndicator2 P;
    private boolean showCaption;
    private androidx.recyclerview.widget.RecyclerView.OnScrollListener onScrollListener;

    private int currentPosition;
    private int virtualPosition;
    private boolean showIndicator = true;
    private boolean showNavigationButtons = true;
    private CarouselType carouselType = CarouselType.BLOCK;
    private boolean scaleOnScroll;
    private float scalingFactor;
    private boolean autoWidthFixing;
    private boolean autoPlay;
    private int autoPlayDelay = 3000;
    private boolean touchToPause = true;
    private boolean infiniteCarousel = true;
    private boolean paused;

    public ImageCarousel(Context context) {
        this(context, null);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setData(List<CarouselItem> items) {
        data.clear();
        data.addAll(items);
        currentPosition = 0;
        virtualPosition = 0;
        show();
        schedule();
    }

    public List<CarouselItem> getData() {
        return new ArrayList<>(data);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        show();
    }

    public void setShowNavigationButtons(boolean showNavigationButtons) {
        this.showNavigationButtons = showNavigationButtons;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
    }

    public void setCarouselBackground(Drawable background) {
        setBackground(background);
    }

    public void setCarouselType(CarouselType carouselType) {
        this.carouselType = carouselType;
    }

    public void setScaleOnScroll(boolean scaleOnScroll) {
        this.scaleOnScroll = scaleOnScroll;
    }

    public void setScalingFactor(float scalingFactor) {
        this.scalingFactor = scalingFactor;
    }

    public void setAutoWidthFixing(boolean autoWidthFixing) {
        this.autoWidthFixing = autoWidthFixing;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
    }

    public void setAutoPlayDelay(int autoPlayDelay) {
        this.autoPlayDelay = autoPlayDelay;
        schedule();
    }

    public void setTouchToPause(boolean touchToPause) {
        this.touchToPause = touchToPause;
    }

    public void setInfiniteCarousel(boolean infiniteCarousel) {
        this.infiniteCarousel = infiniteCarousel;
    }

    /**
     * The position on the endless strip of an infinite carousel; the item shown is that position
     * wrapped round the items.
     */
    public int getCurrentVirtualPosition() {
        return virtualPosition;
    }

    /** Shows the item at the given endless-strip position (clamped to the items when not infinite). */
    public void setCurrentVirtualPosition(int position) {
        if (data.isEmpty()) {
            return;
        }
        virtualPosition = infiniteCarousel ? position : Math.max(0, Math.min(position, data.size() - 1));
        currentPosition = Math.floorMod(virtualPosition, data.size());
        show();
        schedule();
    }

    /** Moves to the next item; at the end it wraps round only for an infinite carousel. */
    public void next() {
        if (data.isEmpty()) {
            return;
        }
        if (currentPosition + 1 < data.size()) {
            currentPosition++;
            virtualPosition++;
        } else if (infiniteCarousel) {
            currentPosition = 0;
            virtualPosition++;
        }
        show();
        schedule();
    }

    private void show() {
        if (data.isEmpty()) {
            imageView.setImageDrawable(null);
            indicator.setText("");
            return;
        }
        // Only a drawable resource is shown; when an item has none the view is left blank, because
        // this stub's items carry no image URL to load.
        Integer drawable = data.get(currentPosition).getImageDrawable();
        if (drawable != null) {
            imageView.setImageResource(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            dots.append(i == currentPosition ? '\u25CF' : '\u25CB');
        }
        indicator.setText(dots);
        indicator.setVisibility(showIndicator ? VISIBLE : GONE);
    }

    private void schedule() {
        removeCallbacks(autoPlayTask);
        if (autoPlay && !paused && isAttachedToWindow() && data.size() > 1) {
            postDelayed(autoPlayTask, autoPlayDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    /**
     * Touches only pause and resume auto play here, and no swipe moves between items as the
     * library's strip allows.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchToPause) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            paused = true;
            schedule();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            paused = false;
            schedule();
        }
        return true;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        paused = false;
        schedule();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        paused = true;
        schedule();
    }

    public boolean getShowCaption() {
        return showCaption;
    }

    /**
     * The value is only stored; captions are never drawn here, whereas the library's view shows
     * each item's caption when this is set.
     */
    public void setShowCaption(boolean showCaption) {
        this.showCaption = showCaption;
    }

    /** The host's extra listener of the strip's scrolling (none unless set). */
    public androidx.recyclerview.widget.RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    public void setOnScrollListener(androidx.recyclerview.widget.RecyclerView.OnScrollListener listener) {
        this.onScrollListener = listener;
    }
}
