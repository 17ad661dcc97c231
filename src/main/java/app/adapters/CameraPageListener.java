/*
 * A one-method callback; IconClickListener calls it with the tapped row's adapter position.
 */
package app.adapters;

/** Told which item of a camera screen's filter strip the user picked. */
public interface CameraPageListener {
    void onPageSelected(int position);
}
