/*
 * Binds a brightness panel layout to the seek-bar item base binding: the public constructor maps
 * the view tree into a six-slot array, and the private constructor hands those views to the
 * superclass by slot. The layout declares no variables and observes nothing, so its dirty flag
 * only records whether a rebind pass has run since the last invalidation.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

public class BrightnessAdjustBinding extends SeekBarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots that mapBindings fills; slot 0 is left for the root view,
        // which the constructor reads as the panel.
        sViewsWithIds.put(R.id.value_brightness, 1);
        sViewsWithIds.put(R.id.brightness_adjust, 2);
        sViewsWithIds.put(R.id.reset, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.apply, 5);
    }

    private long mDirtyFlags;

    public BrightnessAdjustBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // 6 is the five IDs above plus the root slot, so a new ID needs both a map entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BrightnessAdjustBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (apply) comes
        // first and slot 1 (value_brightness) comes last.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[2]
                , (ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );

        // Starts with every bit set; invalidateAll below narrows this to bit 0, which still reads
        // as pending.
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

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings
            // returns false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
