// Stand-in for the bundled copy's direct access to the sheet behaviours' view reference and
// settling steps, which are private or package-private in the served Material jar.
package sheets;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The sheet view reference, startSettling and setStateInternal of a Side/BottomSheetBehavior. */
public final class SheetRefs {
    private SheetRefs() {
    }

    /** The behaviour's weak reference to its sheet view, or null before layout. */
    public static Reference viewRef(Object behavior) {
        for (Class type = behavior.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("viewRef");
                field.setAccessible(true);
                return (Reference) field.get(behavior);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no viewRef in " + behavior.getClass());
    }

    /** SideSheetBehavior.startSettling(view, state, isReleasingView). */
    public static void startSettling(Object behavior, View view, int state, boolean releasing) {
        call(behavior, "startSettling", new Class[]{View.class, int.class, boolean.class}, view, state, releasing);
    }

    /** setStateInternal(state). */
    public static void setStateInternal(Object behavior, int state) {
        call(behavior, "setStateInternal", new Class[]{int.class}, state);
    }

    private static void call(Object behavior, String name, Class[] types, Object... args) {
        for (Class type = behavior.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, types);
                method.setAccessible(true);
                method.invoke(behavior, args);
                return;
            } catch (NoSuchMethodException e) {
                // declared further up
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no " + name + " in " + behavior.getClass());
    }

    /** The value of an int field of the behaviour (parentWidth, childWidth, innerMargin...). */
    public static int intField(Object behavior, String name) {
        for (Class type = behavior.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.getInt(behavior);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no " + name + " in " + behavior.getClass());
    }
}
