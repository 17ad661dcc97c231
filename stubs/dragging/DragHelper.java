// Stand-in for the bundled sheet copies' direct use of a sheet behaviour's ViewDragHelper, which is
// private (SideSheetBehavior) or package-private (BottomSheetBehavior) in the served Material jar.
package dragging;

import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;

/** A sheet behaviour's drag helper: continueSettling() moves the settling view one frame on. */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** The drag helper of a Side/BottomSheetBehavior, or null before the sheet is laid out. */
    public static DragHelper of(Object behavior) {
        for (Class type = behavior.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("viewDragHelper");
                field.setAccessible(true);
                ViewDragHelper helper = (ViewDragHelper) field.get(behavior);
                return helper == null ? null : new DragHelper(helper);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no viewDragHelper in " + behavior.getClass());
    }

    /** ViewDragHelper.continueSettling(true): true while the view is still moving. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
