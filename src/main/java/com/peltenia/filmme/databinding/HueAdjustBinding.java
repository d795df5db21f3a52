/*
 * Finds the hue panel's five identified views and its root in one mapBindings pass and passes
 * them, cast, to HueAdjustBaseBinding. After that the class manages only one dirty flag, since the
 * layout has no variables or observable fields.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class HueAdjustBinding extends HueAdjustBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids in slots 1 to 5; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_hue, 1);
        sViewsWithIds.put(R.id.hue_adjust, 2);
        sViewsWithIds.put(R.id.reset, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.apply, 5);
    }

    /**
     * -1 means bindings are pending until the first bindings pass clears the flag.
     */
    private long dirtyFlags = -1;

    public HueAdjustBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the last mapped slot, 5, plus one.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    private HueAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, apply, becomes btnDone and slot 4, close, becomes btnCancel; swapping them would
        // still compile, since both are ImageViews.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (DiscreteSeekBar) bindings[2]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        // panel is slot 0; its tag is cleared before setRootTag puts this binding on the root.
        this.panel.setTag(null);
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
     * Every variable id is refused, because the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
