package app.imagecapture;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for appcompat's CascadingMenuPopup internals (package-private in the library) as
 * MediaHelper's hover role reaches them: {@code u} the sub-menu hover handler, {@code w} the
 * showing menus (e_2), {@code x} whether menus close immediately.
 */
public final class f_2 {
    public final Handler u = new Handler(Looper.getMainLooper());
    public final ArrayList w = new ArrayList();
    public boolean x;
}
