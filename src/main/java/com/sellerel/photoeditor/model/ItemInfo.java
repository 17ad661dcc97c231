/*
 * Holds only a selection flag, which starts false, for subclasses such as TemplateItem to inherit.
 */
package com.sellerel.photoeditor.model;

/** An entry of a chooser list that can be the chosen one. */
public class ItemInfo {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
