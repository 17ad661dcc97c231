/*
 * A plain holder filled while scanning albums. The id and name are fixed at construction, the date
 * is set afterwards, and photos are added through the live list that getMImageList returns, which
 * is not a copy.
 */
package com.sellerel.photoeditor.model;

import java.util.ArrayList;

/** A media-store bucket of photos, newest first, with the date of its newest one. */
public final class GalleryAlbum {
    private final long bucketId;
    private final String mAlbumName;
    private String mTakenDate;
    private final ArrayList<String> mImageList = new ArrayList<>();

    public GalleryAlbum(long bucketId, String albumName) {
        this.bucketId = bucketId;
        this.mAlbumName = albumName;
    }

    public String getMAlbumName() {
        return mAlbumName;
    }

    public void setMTakenDate(String takenDate) {
        this.mTakenDate = takenDate;
    }

    public ArrayList<String> getMImageList() {
        return mImageList;
    }
}
