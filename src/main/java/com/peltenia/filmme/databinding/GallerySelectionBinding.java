/*
 * Finds the gallery selection layout's seventeen identified views and its root in one mapBindings
 * pass, casts each to its widget type and passes them to GallerySelectionBaseBinding. The root
 * FrameLayout is kept here because the base class has no field for it. The layout has no variables
 * or observable fields, so the rest of the class tracks only one dirty flag.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;

public class GallerySelectionBinding extends GallerySelectionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 17 in layout order; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.unselect_all, 3);
        sViewsWithIds.put(R.id.select_all, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.settings, 6);
        sViewsWithIds.put(R.id.select, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.text_empty, 11);
        sViewsWithIds.put(R.id.layout_bottom, 12);
        sViewsWithIds.put(R.id.share, 13);
        sViewsWithIds.put(R.id.save_ignore, 14);
        sViewsWithIds.put(R.id.delete, 15);
        sViewsWithIds.put(R.id.layout_developing, 16);
        sViewsWithIds.put(R.id.counter, 17);
    }

    private final FrameLayout rootLayout;
    /**
     * -1 sets every bit, so bindings count as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public GallerySelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the highest mapped slot, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private GallerySelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order. R.id.back is slot 5 and becomes back,
        // R.id.counter is slot 17 and becomes counter, and slot 3, unselect_all, comes last as
        // unselectAll.
        super(
                bindingComponent,
                root, 0,

                (ImageView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[17],
                (ImageView) bindings[15],
                (FrameLayout) bindings[12],
                (FrameLayout) bindings[9],
                (LinearLayout) bindings[16],
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[10],
                (ImageView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (ImageView) bindings[6],
                (ImageView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[3]
        );
        // Slot 0 is the root; its tag is cleared before setRootTag records this binding on it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * This layout has no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, since the count passed up is 0, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
