/*
 * An immutable description of one collage layout that also inherits ItemInfo's selection flag. The
 * cell list is stored as given, not copied, so the caller's later changes to it show through
 * getPhotoItemList.
 */
package com.sellerel.photoeditor.model;

import app.template.PhotoItem;

import java.util.ArrayList;

/** A collage layout: its cells and the picture the template strip shows for it. */
public final class TemplateItem extends ItemInfo {
    private final String preview;
    private final ArrayList<PhotoItem> photoItemList;

    public TemplateItem(String preview, ArrayList<PhotoItem> photoItemList) {
        this.preview = preview;
        this.photoItemList = photoItemList;
    }

    /** An http(s)://, drawable://, assets:// address or a file path. */
    public String getPreview() {
        return preview;
    }

    public ArrayList<PhotoItem> getPhotoItemList() {
        return photoItemList;
    }
}
