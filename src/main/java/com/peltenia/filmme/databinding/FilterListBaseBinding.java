package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed views for the menu options list: the root, a top bar with a close icon and the title, and
 * the list.
 * Fields are final and set once by a subclass.
 */
public abstract class FilterListBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout layoutTop;
    public final RecyclerView listView;
    public final TextView title;

    protected FilterListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , ConstraintLayout rootLayout
            , ConstraintLayout layoutTop
            , RecyclerView listView
            , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.layoutTop = layoutTop;
        this.listView = listView;
        this.title = title;
    }
}
