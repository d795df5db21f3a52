/*
 * Holds typed references to seventeen views of a gallery selection screen, among them the
 * RecyclerView, an empty-state text, the select, select all, unselect all and cancel controls, the
 * share, delete and saveIgnore buttons, and a counter. A subclass resolves the views once and
 * passes them to the constructor, which stores each one in a public final field, several under
 * shorter names than their parameters.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GallerySelectionBaseBinding extends ViewDataBinding {

    public final ImageView back;
    public final TextView cancel;
    public final TextView counter;
    public final ImageView delete;
    public final FrameLayout layoutBottom;
    public final FrameLayout contentLayout;
    public final LinearLayout layoutDeveloping;
    public final ConstraintLayout mainLayout;
    public final FrameLayout topLayout;
    public final RecyclerView recyclerView;
    public final ImageView saveIgnoreButton;
    public final TextView select;
    public final TextView selectAll;
    public final ImageView settingsButton;
    public final ImageView share;
    public final TextView textEmpty;
    public final TextView unselectAll;

    /**
     * Parameters are positional and several share a type: six TextViews, five ImageViews and three
     * FrameLayouts. Passing two views of the same type in the wrong order compiles but wires the
     * wrong view.
     */
    protected GallerySelectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton
            , TextView cancelButton
            , TextView counterView
            , ImageView deleteButton
            , FrameLayout bottomLayout
            , FrameLayout contentLayout
            , LinearLayout developingLayout
            , ConstraintLayout mainLayout
            , FrameLayout topLayout
            , RecyclerView recyclerView
            , ImageView saveIgnoreButton
            , TextView selectButton
            , TextView selectAllButton
            , ImageView settingsButton
            , ImageView shareButton
            , TextView emptyTextView
            , TextView unselectAllButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names map to shorter field names: backButton to back, cancelButton to cancel,
        // bottomLayout to layoutBottom, emptyTextView to textEmpty, and so on.
        this.back = backButton;
        this.cancel = cancelButton;
        this.counter = counterView;
        this.delete = deleteButton;
        this.layoutBottom = bottomLayout;
        this.contentLayout = contentLayout;
        this.layoutDeveloping = developingLayout;
        this.mainLayout = mainLayout;
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
        this.saveIgnoreButton = saveIgnoreButton;
        this.select = selectButton;
        this.selectAll = selectAllButton;
        this.settingsButton = settingsButton;
        this.share = shareButton;
        this.textEmpty = emptyTextView;
        this.unselectAll = unselectAllButton;
    }
}
