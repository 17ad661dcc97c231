// Stand-in for Material's MaterialTimePicker under its shrunk name, as far as its delayed step
// p() goes (a private lambda in the served jar): it resets the text-input presenter's checked chip.
package com.google.android.material.timepicker;

import android.widget.Checkable;

/** The time picker's input mode chips; p() clears the checked one. */
public final class e_2 {
    public final Checkable[] chips;

    public e_2(Checkable... chips) {
        this.chips = chips;
    }

    public void p() {
        for (Checkable chip : chips) {
            chip.setChecked(false);
        }
    }
}
