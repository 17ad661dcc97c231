package com.sellerel.photoeditor.model;

import L4.b_2;

import androidx.annotation.Keep;

import l6.h_2;

/**
 * Code shrinking must not remove or rename this class; name passes through h_2.f on construction
 * and in setName.
 */
@Keep
public final class EffectData {
    @b_2("icon")
    private int icon;
    @b_2("name")
    private String name;

    public EffectData(String name, int icon) {
        h_2.f("name", name);
        this.name = name;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setName(String name) {
        h_2.f("<set-?>", name);
        this.name = name;
    }
}
