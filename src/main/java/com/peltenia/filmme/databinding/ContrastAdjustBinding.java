/*
 * Binds the one-slider adjustment layout by putting its views into the slots that
 * SeekBarItemBinding takes, and tracks a single dirty flag. The constructor maps the view tree,
 * hands the views to the base class, tags the root and calls invalidateAll, which sets the flag
 * and requests a rebind. executeBindings only clears the flag, since the binding has no variables
 * or observed fields, and hasPendingBindings reads it under the same lock.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

/**
 * A one-slider panel shaped like the brightness panel: the contrast panel (layout_contrast), and through
 * ExposureAdjustBinding the exposure panel (layout_exposure), whose views have the same ids.
 */
public class ContrastAdjustBinding extends SeekBarItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root panel and the five ids fill slots 1 to 5, which is why mapBindings is
     * given a size of 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.value_adjust, 1);
        sViewsWithIds.put(R.id.slider_adjust, 2);
        sViewsWithIds.put(R.id.reset, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.apply, 5);
    }

    private long mDirtyFlags;

    public ContrastAdjustBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContrastAdjustBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Arguments follow the base constructor's parameter order, not slot order: apply is slot
        // 5, slider 2, close 4, root 0, reset 3 and the value text 1. A cast that disagrees with
        // the view's type in the layout throws when the binding is built.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[2]
                , (ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );

        // Starting at -1 marks every bit dirty until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;

        // panel is the root LinearLayout from slot 0, so clearing its tag leaves only the binding
        // tag that setRootTag sets next.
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

        // The rebind is requested after the lock is released.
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
        // The binding has no variables, so it refuses every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
