package org.imaginativeworld.whynotimagecarousel.model;

/** Stand-in for whynotimagecarousel's CarouselItem (that library is not served): one image and its caption. */
public final class CarouselItem {
    /**
     * Only a drawable resource can be given; the library's item can also carry an image URL and
     * request headers.
     */
    public final Integer imageDrawable;
    public final String caption;

    public CarouselItem(Integer imageDrawable) {
        this(imageDrawable, null);
    }

    public CarouselItem(Integer imageDrawable, String caption) {
        this.imageDrawable = imageDrawable;
        this.caption = caption;
    }

    public Integer getImageDrawable() {
        return imageDrawable;
    }
}
