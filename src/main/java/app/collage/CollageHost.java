package app.collage;

/** The collage screen as the crop-ratio list (FilterRadioAdapter) sees it. */
public interface CollageHost {
    /** Applies crop ratio preset 0 to 11 to the crop view. */
    void applyCropPreset(int ratio);
}
