/*
 * Lists the filter categories, each with a name string and color resource id and a mutable
 * selected flag. ALL is the only constant built with the three-argument constructor and the only
 * one that starts selected. Because enum constants are shared singletons, any change to selected,
 * name or color is seen by every caller. Nothing here clears the other constants' flags when one
 * is selected, so keeping a single selection is up to the callers.
 */
package com.peltenia.filmme.config;

import com.peltenia.filmme.R;

public enum CategoryType {

    ALL(R.string.text_all, R.color.all, true),
    FAVORITES(R.string.category_favorites, R.color.favorites),
    FILM(R.string.category_film, R.color.film),
    FUIJ(R.string.category_fuij, R.color.fuij),
    KODAK(R.string.category_kodak, R.color.kodak),
    VINTAGE(R.string.category_vintage, R.color.vintage),
    RETRO(R.string.category_retro, R.color.retro),
    BLACK_WHITE(R.string.category_black_white, R.color.bw),
    CINEMATIC(R.string.category_cinematic, R.color.cinematic),
    PORTRAIT(R.string.category_portrait, R.color.portrait),
    DUOTONE(R.string.category_duotone, R.color.duotone),
    FRESH(R.string.category_fresh, R.color.fresh),
    MOOD(R.string.category_mood, R.color.mod),
    MOVIE(R.string.category_movie, R.color.movie),
    LANDSCAPE(R.string.category_landscape, R.color.landscape),
    PRO(R.string.category_pro, R.color.pro),
    FX(R.string.category_fx, R.color.fx),
    COLOR_BOOST(R.string.category_color_boost, R.color.colorBoost),
    LIFESTYLE(R.string.category_lifestyle, R.color.lifestyle),
    SANTA(R.string.category_santa, R.color.santa),
    VARIOUS(R.string.category_various, R.color.various),
    GOTHIC(R.string.category_gothic, R.color.gothic),
    LOOK(R.string.category_look, R.color.look),
    PARIS(R.string.category_paris, R.color.paris),
    PINK(R.string.category_pink, R.color.pinkColor),
    PALETTE(R.string.category_palette, R.color.palette),
    NORMAL(R.string.category_normal, R.color.normal),
    CUBE(R.string.category_cube, R.color.cube),
    SPECIAL(R.string.category_special, R.color.special);

    private boolean selected;
    private int name;
    /**
     * Has no access modifier, so code in this package can read or write it directly without the
     * getter or setter.
     */
    int color;

    /**
     * Used by every constant except ALL; selected starts false.
     */
    CategoryType(int name, int color) {
        this.name = name;
        this.color = color;
        this.selected = false;
    }

    CategoryType(int name, int color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this constant's flag and leaves the other categories as they were.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
