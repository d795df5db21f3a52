/*
 * One filter entry read from JSON by Gson: display and full names, a type, colors and a lookup
 * reference, plus a runtime preview bitmap and a selection flag. Setters let the app fill or
 * change most fields after parsing, and toString writes the item back to JSON.
 */
package com.peltenia.filmme.model;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.peltenia.filmme.model.base.SerializableModel;

public final class FilterItem extends SerializableModel {
    /**
     * selected has no SerializedName, so Gson maps it under its field name, and toString
     * serializes it too. The bitmap is a runtime preview and is never serialized.
     */
    private transient Bitmap bitmap;
    private boolean selected;
    @SerializedName("is_premium")
    private boolean premium;

    /**
     * Every String field here defaults to empty, so a missing key never leaves one null.
     */
    @SerializedName("type")
    private String type = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("full_name")
    private String fullName = "";

    @SerializedName("lookup")
    private String lookup = "";

    @SerializedName("color")
    private String color = "";

    @SerializedName("background")
    private String background = "";

    /**
     * The key is "show" here, while FilterGroup reads "is_show"; an entry without it stays
     * visible.
     */
    @SerializedName("show")
    private boolean show = true;

    public FilterItem() {
    }

    public final String getBackground() {
        return this.background;
    }

    /**
     * Null until setBitmap is called, including right after parsing.
     */
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getLookup() {
        return this.lookup;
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

    public final String getType() {
        return this.type;
    }

    public final void setBackground(String str) {
        this.background = str;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setColor(String str) {
        this.color = str;
    }

    public final void setLookup(String str) {
        this.lookup = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final boolean getPremium() {
        return this.premium;
    }

    public final void setPremium(boolean z) {
        // Has no effect; the premium flag is only set from JSON.
    }

    public String toString() {
        // Builds a new Gson on each call; the default Gson writes the object on a single line.
        String json = new Gson().toJson(this);
        return json;
    }
}
