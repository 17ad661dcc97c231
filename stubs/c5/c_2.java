// Stand-in for SimpleCropView's CropImageView.CropMode (shrunk name); the library isn't served.
package c5;

/** The crop frame's shape: the image's own ratio, free, or a fixed ratio. */
public enum c_2 {
    /**
     * SimpleCropView's CropMode holds an integer id per mode with getId(), not ratios.
     */
    FIT_IMAGE(0, 0),
    RATIO_4_3(4, 3),
    RATIO_3_4(3, 4),
    SQUARE(1, 1),
    RATIO_16_9(16, 9),
    RATIO_9_16(9, 16),
    FREE(0, 0),
    CUSTOM(0, 0),
    CIRCLE(1, 1),
    CIRCLE_SQUARE(1, 1);

    public final int ratioX;
    public final int ratioY;

    c_2(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }
}
