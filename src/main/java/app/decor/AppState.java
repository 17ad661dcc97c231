package app.decor;

import java.util.ArrayList;

/** State handed between screens. */
public final class AppState {
    /** Photos picked for a collage, as content-URI strings. */
    public static final ArrayList selectedImages = new ArrayList();

    private AppState() {
    }
}
