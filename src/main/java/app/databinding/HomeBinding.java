/*
 * Inflates the home layout and finds its drawer panel, privacy-options icon and paywall container
 * once, all under the root DrawerLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sellerel.photoeditor.R;

/** View binding of the home screen's layout (activity_home). */
public final class HomeBinding {
    public final DrawerLayout drawerLayout;
    /** The drawer's panel. */
    public final View navigationView;
    /** The privacy-options icon, shown once consent is obtained. */
    public final ImageView adImage;
    /** Hosts the paywall fragment. */
    public final FrameLayout frameContainer;

    /**
     * Private, so inflate is the only way to build one; each lookup gives null if the id is absent
     * from this layout.
     */
    private HomeBinding(DrawerLayout root) {
        this.drawerLayout = root;
        this.navigationView = root.findViewById(R.id.navigationView);
        this.adImage = root.findViewById(R.id.adImage);
        this.frameContainer = root.findViewById(R.id.frameContainer);
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a DrawerLayout or the cast throws ClassCastException; with no
        // parent given, the caller attaches the root itself.
        return new HomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
