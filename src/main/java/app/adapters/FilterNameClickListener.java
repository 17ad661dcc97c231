/*
 * Callback that receives the clicked view and the index of the chosen filter name.
 */
package app.adapters;

import android.view.View;

public interface FilterNameClickListener {
    void onFilterNameClicked(View v, int index);
}
