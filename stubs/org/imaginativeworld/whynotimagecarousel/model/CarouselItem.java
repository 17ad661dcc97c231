package org.imaginativeworld.whynotimagecarousel.model;

/** Stand-in for whynotimagecarousel's CarouselItem (that library is not served): one image. */
public final class CarouselItem {
    public final Integer imageDrawable;

    public CarouselItem(Integer imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public Integer getImageDrawable() {
        return imageDrawable;
    }
}
