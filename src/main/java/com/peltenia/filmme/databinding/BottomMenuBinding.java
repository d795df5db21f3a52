/*
 * Binds a bottom menu layout of four entries, each an ImageView inside a LinearLayout, by looking
 * up its views by id once and handing them to the superclass as typed fields. The layout declares
 * no variables or observable fields, so the binding cycle tracks only one dirty flag: the
 * constructor sets it, a scheduled pass clears it, and nothing else changes it.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

public class BottomMenuBinding extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the eight ids use slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_camera, 1);
        sViewsWithIds.put(R.id.camera, 2);
        sViewsWithIds.put(R.id.layout_editor, 3);
        sViewsWithIds.put(R.id.editor, 4);
        sViewsWithIds.put(R.id.layout_store, 5);
        sViewsWithIds.put(R.id.store, 6);
        sViewsWithIds.put(R.id.layout_gallery, 7);
        sViewsWithIds.put(R.id.gallery, 8);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public BottomMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 9 is one more than the highest slot, 8; a view missing from the layout
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
        );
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
