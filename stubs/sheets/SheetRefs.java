// Stand-in for the bundled copy's direct access to the sheet behaviours' view reference and
// settling steps, which are private or package-private in the served Material jar.
package sheets;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

import app.ui.tasks.SettleScheduler;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** The sheet view reference, startSettling and setStateInternal of a Side/BottomSheetBehavior. */
public final class SheetRefs {
    /**
     * Settling runs through a SettleScheduler kept here for each behaviour, not through the
     * behaviour's own StateSettlingTracker. A behaviour without strong references loses its entry.
     */
    private static final Map<SideSheetBehavior, SettleScheduler> SCHEDULERS = new WeakHashMap<>();

    private SheetRefs() {
    }

    /** The behaviour's weak reference to its sheet view, or null before layout. */
    public static Reference viewRef(Object behavior) {
        // Reflection stands in for direct access, so a field missing from the whole class chain
        // throws IllegalStateException at run time.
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

    /**
     * SideSheetBehavior.startSettling(view, state, isReleasingView), as the bundled copy of the
     * behaviour does it: when the drag helper starts moving the sheet, the state becomes SETTLING
     * and the behaviour's settle scheduler (the copy's StateSettlingTracker) carries it on frame by
     * frame to the target; otherwise the target state is set at once.
     */
    public static void startSettling(Object behavior, View view, int state, boolean releasing) {
        if ((Boolean) call(behavior, "isSettling", new Class[]{View.class, int.class, boolean.class}, view, state, releasing)) {
            // 2 is SideSheetBehavior's STATE_SETTLING.
            setStateInternal(behavior, 2);
            settleScheduler((SideSheetBehavior) behavior).settleSheet(state);
        } else {
            setStateInternal(behavior, state);
        }
    }

    /** The one settle scheduler of a side sheet behaviour. */
    public static synchronized SettleScheduler settleScheduler(SideSheetBehavior behavior) {
        SettleScheduler scheduler = SCHEDULERS.get(behavior);
        if (scheduler == null) {
            scheduler = new SettleScheduler(behavior);
            SCHEDULERS.put(behavior, scheduler);
        }
        return scheduler;
    }

    /** setStateInternal(state). */
    public static void setStateInternal(Object behavior, int state) {
        call(behavior, "setStateInternal", new Class[]{int.class}, state);
    }

    private static Object call(Object behavior, String name, Class[] types, Object... args) {
        for (Class type = behavior.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(behavior, args);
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
