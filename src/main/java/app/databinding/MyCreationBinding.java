/*
 * Holds the views of the saved-creations screen as its creator passes them, fixed at construction;
 * each is typed only as View, so the screen casts before using list or progress methods.
 */
package app.databinding;

import android.view.View;

/**
 * The views of activity_my_creation (its view binding). The views are kept as plain Views: the
 * screen casts each to the type it needs.
 */
public final class MyCreationBinding {
    public final View root;
    public final View addButton;
    public final View backButton;
    public final View recyclerView;
    public final View recyclerViewLayout;
    public final View progressBar;
    public final View rootEditor;
    public final View emptyView;

    /**
     * Arguments are matched by position and all share the type View, so two swapped arguments
     * compile without complaint.
     */
    public MyCreationBinding(View root, View addButton, View backButton, View recyclerView,
                             View recyclerViewLayout, View progressBar, View rootEditor, View emptyView) {
        this.root = root;
        this.addButton = addButton;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.recyclerViewLayout = recyclerViewLayout;
        this.progressBar = progressBar;
        this.rootEditor = rootEditor;
        this.emptyView = emptyView;
    }
}
