package com.bumptech.glide;

/**
 * The app's holder of the options dialog's banner (filed by the shrinker under Glide's package; it
 * is not Glide): the dialog keeps its AdView here, and its close button destroys it.
 */
public final class c_2 {
    public static d2.h_2 a;

    private c_2() {
    }
}
