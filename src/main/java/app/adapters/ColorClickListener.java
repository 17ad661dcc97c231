/*
 * Callback that receives the clicked view and the chosen color code.
 */
package app.adapters;

import android.view.View;

public interface ColorClickListener {
    void onColorSelected(View view, String colorCode);
}
