/*
 * Creates AppCompat variants of common widgets and, for other tags, loads a View class by name
 * with reflection through its (Context, AttributeSet) constructor. Constructors are cached in a
 * static map shared by every instance, so each class that is found is looked up only once per
 * process.
 */
package app.view.inflate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;

public class ViewInflater {

    /**
     * Matches the standard two-argument View constructor used during inflation.
     */
    public static final Class[] CONSTRUCTOR_SIGNATURE;
    public static final int[] ONCLICK_ATTRS;
    public static final int[] ACCESSIBILITY_HEADING_ATTRS;
    public static final int[] PANE_TITLE_ATTRS;
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS;
    public static final String[] WIDGET_PREFIXES;
    /**
     * Keyed by the name without its prefix, so a name first resolved under one prefix returns that
     * same constructor for any later prefix.
     */
    public static final SimpleArrayMap constructorCache;
    /**
     * Passed as the two constructor arguments; newInstance uses whatever the slots hold at call
     * time.
     */
    public final Object[] constructorArgs;

    static {
        CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
        ONCLICK_ATTRS = new int[]{android.R.attr.onClick};
        ACCESSIBILITY_HEADING_ATTRS = new int[]{android.R.attr.accessibilityHeading};
        PANE_TITLE_ATTRS = new int[]{android.R.attr.accessibilityPaneTitle};
        SCREEN_READER_FOCUSABLE_ATTRS = new int[]{android.R.attr.screenReaderFocusable};
        WIDGET_PREFIXES = new String[]{"android.widget.", "android.view.", "android.webkit."};
        constructorCache = new SimpleArrayMap();
    }

    public ViewInflater() {
        this.constructorArgs = new Object[2];
    }

    public AppCompatAutoCompleteTextView createWidget(Context context, AttributeSet attrs) {
        return new AppCompatAutoCompleteTextView(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public AppCompatCheckBox createStyledWidget(Context context, AttributeSet attrs) {
        // Uses the app's checkboxStyle theme attribute as the default style.
        return new AppCompatCheckBox(context, attrs, com.sellerel.photoeditor.R.attr.checkboxStyle);
    }

    public AppCompatRadioButton createAlternateWidget(Context context, AttributeSet attrs) {
        return new AppCompatRadioButton(context, attrs);
    }

    public AppCompatTextView createBaseWidget(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    // Instantiates a view class by name through reflection, caching its constructor under the bare name.
    public final View createViewByName(Context context, String name, String prefix) {
        View view;
        Constructor constructor;
        SimpleArrayMap cache = constructorCache;
        Object object = cache.getOrDefault(name, null);
        constructor = (Constructor) object;
        try {
            if (constructor == null) {
                ClassLoader classLoader = context.getClassLoader();
                String className = name;
                if (prefix != null) {
                    className = prefix.concat(name);
                }
                // Loads the class without running its static initializers, and asSubclass rejects
                // non-View classes. For example, name TextView with prefix android.widget. loads
                // android.widget.TextView and caches it under TextView.
                constructor = Class.forName(className, false, classLoader).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                cache.put(name, constructor);
            }
            constructor.setAccessible(true);
            view = (View) constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            // Any failure, such as a missing class or constructor, yields null. Nothing is cached
            // in that case, so the lookup is tried again on the next call.
            view = null;
        }
        return view;
    }

}
