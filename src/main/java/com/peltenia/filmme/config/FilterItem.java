package com.peltenia.filmme.config;

/**
 * Title, icon, color and selection are fixed after construction. Only active can change.
 */
public class FilterItem {

    private String title;
    private int icon;
    private int color;
    private boolean selected;
    /**
     * Both constructors leave active false until setActive.
     */
    private boolean active = false;

    public FilterItem(String title, int icon, int color) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.selected = false;
    }

    public FilterItem(String title, int icon, int color, boolean selected) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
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
