/*
 * Holds a chip's title and icon resource id, a selected flag fixed when the chip is built, and an
 * active flag that can be changed later.
 */
package com.peltenia.filmme.config;

public class FilterChip {

    private String title;
    private int icon;
    private boolean selected = false;
    /**
     * No constructor sets it, so every chip starts inactive.
     */
    private boolean active;

    public FilterChip(String title, int icon) {
        this.title = title;
        this.icon = icon;
        this.selected = false;
    }

    public FilterChip(String title, int icon, boolean selected) {
        this.title = title;
        this.icon = icon;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
