package app.collage;

/** The collage that a photo cell reports taps and drags to (its CollageView). */
public interface OnImageClickListener {
}
