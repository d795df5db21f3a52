/*
 * Binds a panel of two sliders, shadow and highlight, each with a layout, label, value text,
 * DiscreteSeekBar and reset button, plus close and apply buttons. The constructor finds all twelve
 * identified views and the root in one mapBindings pass and passes them, cast, to
 * AdjustPanelBinding. With no variables or observable fields, the class then tracks only one dirty
 * flag.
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

public class ShadowHighlightBinding extends AdjustPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The shadow row takes slots 1 to 5 and the highlight row slots 6 to 10, each as layout,
     * label, value, seek bar and reset; close is 11, apply is 12, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_shadow, 1);
        sViewsWithIds.put(R.id.label_shadow, 2);
        sViewsWithIds.put(R.id.value_shadow_adjust, 3);
        sViewsWithIds.put(R.id.shadow_adjust, 4);
        sViewsWithIds.put(R.id.reset_shadow_adjust, 5);
        sViewsWithIds.put(R.id.layout_highlight, 6);
        sViewsWithIds.put(R.id.label_highlight, 7);
        sViewsWithIds.put(R.id.value_highlight_adjust, 8);
        sViewsWithIds.put(R.id.highlight_adjust, 9);
        sViewsWithIds.put(R.id.reset_highlight_adjust, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.apply, 12);
    }

    /**
     * -1 keeps bindings pending until the first executeBindings sets the flag to 0.
     */
    private long dirtyFlags = -1;

    public ShadowHighlightBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the last, 12, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ShadowHighlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. Two DiscreteSeekBars (slots
        // 9 and 4) and four TextViews share types, so a swap compiles but wires the wrong row.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (DiscreteSeekBar) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (DiscreteSeekBar) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
        );
        // panel is inherited, not declared here, and must already be set by the super call.
        this.panel.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        this.setRootTag(root);
        // Sets the flag to 1 and schedules the first bindings pass.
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
