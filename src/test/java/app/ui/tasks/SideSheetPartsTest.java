/*
 * Places a SideSheetBehavior on a 200-pixel-wide FrameLayout inside a CoordinatorLayout and checks
 * two helpers around it. SideSheetStateSetter's perform moves the sheet to a requested state
 * through a settle that the main looper drives. SideSheetSavedState must carry the sheet's state
 * through a Parcel. Each test calls showSheet first, and every state change finishes only after
 * the looper has been advanced.
 */
package app.ui.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bundled side-sheet pieces: the state command, the settle runnable and scheduler, and the saved
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class SideSheetPartsTest {

    private SideSheetBehavior<View> behavior;
    private View sheet;

    /**
     * Both fields are assigned here, so each test has to call this before using behavior or sheet;
     * idling the looper runs the first layout, which the behavior needs before it can move the
     * sheet.
     */
    private void showSheet() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        sheet = new FrameLayout(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT);
        behavior = new SideSheetBehavior<>();
        params.setBehavior(behavior);
        parent.addView(sheet, params);
        activity.setContentView(parent, new ViewGroup.LayoutParams(480, 800));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAccessibilityCommandSettlesTheSheetToTheRequestedState() {
        showSheet();
        behavior.setState(SideSheetBehavior.STATE_HIDDEN);
        // Two seconds of looper time is more than the settle needs, so the state read next is the
        // final one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());

        // perform is called with a null argument bundle, and its true result shows the command was
        // accepted.
        assertTrue(new SideSheetStateSetter(behavior, SideSheetBehavior.STATE_EXPANDED).perform(sheet, null));
        // The settle scheduler carries the sheet on frame by frame (TaskRunner kind 0).
        assertEquals(SideSheetBehavior.STATE_SETTLING, behavior.getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.getState());
        // The sheet must be visible again after being hidden, not only report the expanded state.
        assertEquals(View.VISIBLE, sheet.getVisibility());
    }

    @Test
    public void theSavedStateKeepsTheSheetStateThroughAParcel() {
        showSheet();
        new SideSheetStateSetter(behavior, SideSheetBehavior.STATE_HIDDEN).perform(sheet, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The saved state is taken from the live behavior after the hide has settled, so it holds
        // STATE_HIDDEN rather than STATE_SETTLING.
        SideSheetSavedState saved = new SideSheetSavedState(AbsSavedState.EMPTY_STATE, behavior);

        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // The read position must go back to 0 before createFromParcel; otherwise reading would
        // start after the written data.
        parcel.setDataPosition(0);
        SideSheetSavedState restored = SideSheetSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(SideSheetBehavior.STATE_HIDDEN, restored.state);
    }
}
