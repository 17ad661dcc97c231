/*
 * Holds one list of filter id strings shared by the whole process, created on the first
 * getInstance call.
 */
package com.sellerel.photoeditor.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class CartoonFilterData {
    private static CartoonFilterData instance;
    private ArrayList<String> filterIds = new ArrayList<>();

    private CartoonFilterData() {
    }

    public static CartoonFilterData getInstance() {
        if (instance == null) {
            instance = new CartoonFilterData();
        }
        return instance;
    }

    /**
     * Returns the held list itself, so a caller's changes are seen by every other caller.
     */
    public ArrayList<String> getFilterIds() {
        return this.filterIds;
    }

    public void setFilterIds(ArrayList<String> filterIds) {
        this.filterIds = filterIds;
    }
}
