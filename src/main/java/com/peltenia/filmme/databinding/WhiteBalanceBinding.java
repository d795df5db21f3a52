/*
 * Concrete binding for a white-balance panel with temperature and tint rows, built on
 * ExtraBinding. The public constructor asks mapBindings for a 13-slot array from the ID table
 * below. The private constructor passes the slots to the base in its parameter order, clears the
 * root's tag, registers this binding on the root and invalidates. With no variables or observed
 * fields, the dirty flag only tracks whether executeBindings has run since the last invalidateAll.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

public class WhiteBalanceBinding extends ExtraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each row takes five slots in the order container, label, seek bar, value text, reset:
        // temperature uses 1 to 5 and tint 6 to 10. Close and apply take 11 and 12, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.layout_wb_temperature, 1);
        sViewsWithIds.put(R.id.label_wb_temperature, 2);
        sViewsWithIds.put(R.id.wb_temperature_adjust, 3);
        sViewsWithIds.put(R.id.value_wb_temperature_adjust, 4);
        sViewsWithIds.put(R.id.reset_wb_temperature_adjust, 5);
        sViewsWithIds.put(R.id.layout_wb_tint, 6);
        sViewsWithIds.put(R.id.label_wb_tint, 7);
        sViewsWithIds.put(R.id.wb_tint_adjust, 8);
        sViewsWithIds.put(R.id.value_wb_tint_adjust, 9);
        sViewsWithIds.put(R.id.reset_wb_tint_adjust, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.apply, 12);
    }

    private long mDirtyFlags;

    public WhiteBalanceBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // 13 = twelve IDs + the root slot; the array length must cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WhiteBalanceBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Example trace: R.id.wb_tint_adjust maps to 8, so bindings[8] is the last argument and
        // becomes seekTint; R.id.value_wb_temperature_adjust maps to 4 and becomes tvTemperature.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[3]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[8]
        );

        // All bits are set at first; the invalidateAll call at the end leaves 0x1, still nonzero,
        // so hasPendingBindings reports true until executeBindings clears it.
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
            // Bit 0 is the only flag this binding uses.
            this.mDirtyFlags = 0x1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so resetting the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable id is not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
