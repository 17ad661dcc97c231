// Stand-in for whynotimagecarousel's CarouselGravity (that library is not served).
package carousel;

/** Where the first item of a carousel sits: at the start or in the middle. */
public enum CarouselAlignment {
    START,
    CENTER
}
