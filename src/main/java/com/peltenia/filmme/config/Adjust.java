/*
 * Lists the image adjustment tools, each tied to a label string, a color and an icon resource id,
 * plus two mutable flags. Every constant is a single shared instance, so setting selected, active
 * or a resource id on one changes it for every caller in the process. All twelve constants use the
 * same color resource and start unselected and inactive.
 */
package com.peltenia.filmme.config;

import com.peltenia.filmme.R;

public enum Adjust {

    EXPOSURE(R.string.text_exposure, R.color.adjust, R.drawable.ic_exposure, false),
    CONTRAST(R.string.text_contrast, R.color.adjust, R.drawable.ic_contrast, false),
    BRIGHTNESS(R.string.text_brightness, R.color.adjust, R.drawable.ic_brightness, false),
    SATURATION(R.string.text_saturation, R.color.adjust, R.drawable.ic_saturation, false),
    TONE(R.string.text_tone, R.color.adjust, R.drawable.ic_tone, false),
    SHARPEN(R.string.text_sharpen, R.color.adjust, R.drawable.ic_sharpen, false),
    VIGNETTE(R.string.text_vignette, R.color.adjust, R.drawable.ic_vignette, false),
    WHITE_BALANCE(R.string.text_white_balance, R.color.adjust, R.drawable.ic_white_balance, false),
    HUE(R.string.text_hue, R.color.adjust, R.drawable.ic_hue_circle, false),
    COLOR_BALANCE(R.string.text_color_balance, R.color.adjust, R.drawable.ic_rgb, false),
    LEVEL(R.string.text_level, R.color.adjust, R.drawable.ic_light_dark, false),
    HSV(R.string.text_hsv, R.color.adjust, R.drawable.ic_color_circle, false);

    private int name;
    private int color;
    private int icon;
    private boolean selected;
    /**
     * Not set by the constructor, so it starts false for every constant until setActive is called.
     */
    private boolean active;

    Adjust(int name, int color, int icon, boolean selected) {
        this.name = name;
        this.color = color;
        this.icon = icon;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Replaces the resource id on the shared constant, so the new label persists for the rest of
     * the process.
     */
    public void setName(int name) {
        this.name = name;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
