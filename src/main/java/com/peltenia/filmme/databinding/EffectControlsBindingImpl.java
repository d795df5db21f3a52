/*
 * Concrete binding for a two-row control panel, start and range, each row with a container, label,
 * seek bar, value text and reset button, plus close and apply buttons. The public constructor maps
 * a 13-slot array from the ID table. The private one passes the slots to EffectControlsBinding in
 * that base's parameter order, then clears the root's tag and schedules a rebind. The binding
 * carries no variables, so its rebind work is limited to clearing the dirty flag.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

public class EffectControlsBindingImpl extends EffectControlsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the color-balance table, each row here lists the seek bar before its value text:
        // start uses slots 1 to 5 and range uses 6 to 10.
        sViewsWithIds.put(R.id.layout_start, 1);
        sViewsWithIds.put(R.id.label_start, 2);
        sViewsWithIds.put(R.id.start_adjust, 3);
        sViewsWithIds.put(R.id.value_start_adjust, 4);
        sViewsWithIds.put(R.id.reset_start, 5);
        sViewsWithIds.put(R.id.layout_range, 6);
        sViewsWithIds.put(R.id.label_range, 7);
        sViewsWithIds.put(R.id.range_adjust, 8);
        sViewsWithIds.put(R.id.value_range_adjust, 9);
        sViewsWithIds.put(R.id.reset_range, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.apply, 12);
    }

    private long mDirtyFlags;

    public EffectControlsBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // 13 covers the twelve IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EffectControlsBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The order comes from the base constructor: apply (12) and close (11) come first, range
        // items come before start items, and slot 0 is seventh, as the root layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );

        // -1 marks everything dirty; invalidateAll then sets bit 0, and both values make
        // hasPendingBindings return true.
        this.mDirtyFlags = -1L;

        this.panel.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }

        // requestRebind schedules executeBindings instead of running it synchronously.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no change
        // is handled.
        return false;
    }
}
