/*
 * Binds the color-balance panel to ToolbarBinding. The panel has red, green and blue rows, each
 * made of a container, label, seek bar, value text and reset button, plus apply and close buttons.
 * The public constructor has mapBindings fill an 18-slot array from the ID table. The private
 * constructor casts each slot, passes it to the base class, then marks the binding dirty and
 * requests a rebind. There are no variables or observed fields, so a rebind only clears the dirty
 * flag.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

public class ColorBalanceBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each row takes five consecutive slots (red 1 to 5, green 6 to 10, blue 11 to 15) in the
        // order container, label, value text, seek bar, reset; close and apply take 16 and 17.
        sViewsWithIds.put(R.id.layout_red, 1);
        sViewsWithIds.put(R.id.label_red, 2);
        sViewsWithIds.put(R.id.value_red_adjust, 3);
        sViewsWithIds.put(R.id.red_adjust, 4);
        sViewsWithIds.put(R.id.reset_red, 5);
        sViewsWithIds.put(R.id.layout_green, 6);
        sViewsWithIds.put(R.id.label_green, 7);
        sViewsWithIds.put(R.id.value_green_adjust, 8);
        sViewsWithIds.put(R.id.green_adjust, 9);
        sViewsWithIds.put(R.id.reset_green, 10);
        sViewsWithIds.put(R.id.layout_blue, 11);
        sViewsWithIds.put(R.id.label_blue, 12);
        sViewsWithIds.put(R.id.value_blue_adjust, 13);
        sViewsWithIds.put(R.id.blue_adjust, 14);
        sViewsWithIds.put(R.id.reset_blue, 15);
        sViewsWithIds.put(R.id.close, 16);
        sViewsWithIds.put(R.id.apply, 17);
    }

    private long mDirtyFlags;

    public ColorBalanceBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // 18 is the seventeen IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ColorBalanceBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Slots are passed in ToolbarBinding's parameter order. For example, R.id.reset_blue maps
        // to 15, and bindings[15] lands in the resetBlue parameter, which the base stores as
        // btnResetBlue. Many arguments share a type, so a swapped slot still compiles.
        super(bindingComponent, root, 0
                , (ImageView) bindings[17]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[14]
                , (ImageView) bindings[16]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[4]
                , (ImageView) bindings[15]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );

        this.mDirtyFlags = -1L;

        // panel is slot 0, the root LinearLayout; its tag is cleared once mapping is done, and
        // setRootTag then records this binding on the root view.
        this.panel.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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

        // requestRebind schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the pass only resets the flag.
            this.mDirtyFlags = 0;
        }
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
