package app.databinding;

import android.view.View;

/** Views of the collage screen. Only the views the built files use so far. */
public final class CollageBinding {
    public View bottomTabLayout;
    public View bottomLayout;
    public View editingLayout;
    public View buttonOne;
    public View buttonTwo;
    public View buttonThree;
    public View buttonFour;
}
