/*
 * Maps four generic views onto named fields according to kind, so two different layouts share one
 * constructor; kind decides which fields are filled and the rest stay null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Views of two layouts under one binding, told apart by kind. Kind 7, the in-app picker
 * (SelectImageActivity): back button, fragment slot, strip of picked photos and their count. Kind 8,
 * a row of the editor's tool list: icon, container and title.
 */
public final class SelectImageBinding {
    public final int kind;
    public final RelativeLayout root;
    public View rootLayout;
    public View backButton;
    public View photoRecycler;
    public View textImgcount;
    public View flippedImage;
    public View rlContainer;
    public View txtFilterItemTitle;

    public SelectImageBinding(RelativeLayout root, View first, View second, View third, View fourth, int kind) {
        this.kind = kind;
        this.root = root;
        // Any kind other than 7 takes the tool-row mapping, and in that mapping rootLayout is the
        // second view rather than root.
        if (kind == 7) {
            this.rootLayout = root;
            this.backButton = first;
            this.photoRecycler = third;
            this.textImgcount = fourth;
        } else {
            this.flippedImage = first;
            this.rootLayout = second;
            this.rlContainer = third;
            this.txtFilterItemTitle = fourth;
        }
    }
}
