/*
 * Binds the sharpen panel layout, which has two seek-bar rows (mix and radius), each with a label,
 * a value text and a reset button, plus close and apply buttons. The views are mapped by slot
 * number and passed into the shared seek-bar-pair base class, one row after the other. It declares
 * no variables, and its single dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SharpenBinding extends SeekBarPairBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 come from this table; slot 0 is the root view, passed on as panel.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_sharpen_mix, 1);
        sViewsWithIds.put(R.id.label_sharpen_mix, 2);
        sViewsWithIds.put(R.id.sharpen_mix_adjust, 3);
        sViewsWithIds.put(R.id.value_sharpen_mix_adjust, 4);
        sViewsWithIds.put(R.id.reset_sharpen_mix_adjust, 5);
        sViewsWithIds.put(R.id.layout_sharpen_radius, 6);
        sViewsWithIds.put(R.id.label_sharpen_radius, 7);
        sViewsWithIds.put(R.id.sharpen_radius_adjust, 8);
        sViewsWithIds.put(R.id.value_sharpen_radius_adjust, 9);
        sViewsWithIds.put(R.id.reset_sharpen_radius_adjust, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.apply, 12);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public SharpenBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the 12 id slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SharpenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each pair of arguments gives the mix row first and the radius row second, for example
        // seek bars from slots 3 and 8, so swapping any pair would mix up the two rows in the base
        // class.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (DiscreteSeekBar) bindings[3]
            , (DiscreteSeekBar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Clears the root view's tag after mapping, as in the other bindings.
        this.panel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return A flag indicating if the fields/variables/observable collections have been changed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variables are bound; only the dirty flags are cleared.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
