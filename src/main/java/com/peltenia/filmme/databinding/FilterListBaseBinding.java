package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed views for a filter list: an icon, top and bottom bars, the list and an empty-state text.
 * Fields are final and set once by a subclass.
 */
public abstract class FilterListBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView listView;
    public final TextView emptyTextView;

    protected FilterListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , ConstraintLayout topLayout
            , ConstraintLayout bottomLayout
            , RecyclerView listView
            , TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.listView = listView;
        // The last parameter, named textView, is stored as emptyTextView.
        this.emptyTextView = textView;
    }
}
