/*
 * A named, colored set of filters read from JSON by Gson, plus an in-app selection flag; toString
 * writes the whole group back to JSON, nested FilterItem list included.
 */
package com.peltenia.filmme.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.peltenia.filmme.model.base.SerializableModel;

import java.util.ArrayList;
import java.util.List;

public final class FilterGroup extends SerializableModel {
    /**
     * Has no SerializedName, so Gson reads and writes it under the key "selected".
     */
    private boolean selected;

    @SerializedName("is_premium")
    private boolean premium;

    @SerializedName("name")
    private String name = "";

    @SerializedName("color")
    private String color = "";

    @SerializedName("background")
    private String background = "";

    @SerializedName("is_show")
    private boolean show = true;

    /**
     * Stays an empty list when the key is absent; getFilters returns this same list, so changes
     * made through it alter the group.
     */
    @SerializedName("filters")
    private List<FilterItem> filters = new ArrayList<>();

    public FilterGroup() {
    }

    public final List<FilterItem> getFilters() {
        return this.filters;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final boolean getShow() {
        return this.show;
    }

    public final void setBackground(String str) {
        this.background = str;
    }

    public final void setColor(String str) {
        this.color = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public String toString() {
        // A new Gson is built on each call, and the transient FilterItem bitmaps are left out of
        // the output.
        String json = new Gson().toJson(this);
        return json;
    }
}
