// Stand-in for Material's carousel KeylineState.Keyline (package-private in the served jar).
package app.carousel;

/** One keyline of a carousel's keyline state, drawn by the debug decoration. */
public final class CarouselMarker {
}
