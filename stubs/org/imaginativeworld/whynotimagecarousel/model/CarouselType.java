package org.imaginativeworld.whynotimagecarousel.model;

/** Stand-in for whynotimagecarousel's CarouselType. */
public enum CarouselType {
    BLOCK,
    SHOWCASE
}
