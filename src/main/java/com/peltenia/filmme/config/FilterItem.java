/*
 * Holds one filter's title and two ints given at construction, along with a selected flag and an
 * active flag that can change.
 */
package com.peltenia.filmme.config;

/**
 * Title, texture, preview and selection are fixed after construction. Only active can change.
 */
public class FilterItem {

    private String title;
    private int texture;
    private int preview;
    private boolean selected;
    /**
     * Both constructors leave active false until setActive.
     */
    private boolean active = false;

    /**
     * Same as the four-argument constructor with selected set to false.
     */
    public FilterItem(String title, int texture, int preview) {
        this.title = title;
        this.texture = texture;
        this.preview = preview;
        this.selected = false;
    }

    /**
     * Stores selected as passed. It and active are separate flags, and setting one never changes
     * the other.
     */
    public FilterItem(String title, int texture, int preview, boolean selected) {
        this.title = title;
        this.texture = texture;
        this.preview = preview;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getPreview() {
        return preview;
    }

    public int getTexture() {
        return texture;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Overwrites active with no check, and it is the only way any field changes after
     * construction.
     */
    public void setActive(boolean active) {
        this.active = active;
    }
}
