/*
 * Finds the colour adjustment panel's thirty-two identified views plus its root in one mapBindings
 * pass and passes them, cast to their widget types, to ColorAdjustBaseBinding. The six colour rows
 * take five consecutive slots each, so every view's slot follows from its row and its position in
 * the row. After construction the class manages only one dirty flag, because the layout declares
 * no variables and no observable fields.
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

public class ColorAdjustBinding extends ColorAdjustBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each row uses slots 5k+1 to 5k+5 for layout, label, value, seek bar and reset, in that
     * order, with k running from 0 for red to 5 for yellow; green, with k = 1, takes slots 6 to
     * 10. The two buttons follow at 31 and 32, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_red, 1);
        sViewsWithIds.put(R.id.label_red, 2);
        sViewsWithIds.put(R.id.value_red_adjust, 3);
        sViewsWithIds.put(R.id.red_adjust, 4);
        sViewsWithIds.put(R.id.reset_red_adjust, 5);
        sViewsWithIds.put(R.id.layout_green, 6);
        sViewsWithIds.put(R.id.label_green, 7);
        sViewsWithIds.put(R.id.value_green_adjust, 8);
        sViewsWithIds.put(R.id.green_adjust, 9);
        sViewsWithIds.put(R.id.reset_green_adjust, 10);
        sViewsWithIds.put(R.id.layout_blue, 11);
        sViewsWithIds.put(R.id.label_blue, 12);
        sViewsWithIds.put(R.id.value_blue_adjust, 13);
        sViewsWithIds.put(R.id.blue_adjust, 14);
        sViewsWithIds.put(R.id.reset_blue_adjust, 15);
        sViewsWithIds.put(R.id.layout_cyan, 16);
        sViewsWithIds.put(R.id.label_cyan, 17);
        sViewsWithIds.put(R.id.value_cyan_adjust, 18);
        sViewsWithIds.put(R.id.cyan_adjust, 19);
        sViewsWithIds.put(R.id.reset_cyan_adjust, 20);
        sViewsWithIds.put(R.id.layout_magenta, 21);
        sViewsWithIds.put(R.id.label_magenta, 22);
        sViewsWithIds.put(R.id.value_magenta_adjust, 23);
        sViewsWithIds.put(R.id.magenta_adjust, 24);
        sViewsWithIds.put(R.id.reset_magenta_adjust, 25);
        sViewsWithIds.put(R.id.layout_yellow, 26);
        sViewsWithIds.put(R.id.label_yellow, 27);
        sViewsWithIds.put(R.id.value_yellow_adjust, 28);
        sViewsWithIds.put(R.id.yellow_adjust, 29);
        sViewsWithIds.put(R.id.reset_yellow_adjust, 30);
        sViewsWithIds.put(R.id.clear_hsv, 31);
        sViewsWithIds.put(R.id.apply_hsv, 32);
    }

    /**
     * -1 leaves every bit set, so hasPendingBindings reports true before invalidateAll sets the
     * flag to 1.
     */
    private long dirtyFlags = -1;

    public ColorAdjustBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 33 is the last slot, 32, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ColorAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 32,
        // apply_hsv, comes first and becomes btnDone, and slot 31, clear_hsv, becomes btnCancel;
        // the red row's slots 1 to 5 land in redLayout, labelRed, tvRed, seekRed and btnResetRed.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[32],
                (DiscreteSeekBar) bindings[14],
                (ImageView) bindings[31],
                (DiscreteSeekBar) bindings[19],
                (DiscreteSeekBar) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[7],
                (TextView) bindings[22],
                (TextView) bindings[2],
                (TextView) bindings[27],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[26],
                (DiscreteSeekBar) bindings[24],
                (LinearLayout) bindings[0],
                (DiscreteSeekBar) bindings[4],
                (ImageView) bindings[15],
                (ImageView) bindings[20],
                (ImageView) bindings[10],
                (ImageView) bindings[25],
                (ImageView) bindings[5],
                (ImageView) bindings[30],
                (TextView) bindings[13],
                (TextView) bindings[18],
                (TextView) bindings[8],
                (TextView) bindings[23],
                (TextView) bindings[3],
                (TextView) bindings[28],
                (DiscreteSeekBar) bindings[29]
        );

        // panel holds slot 0, the root LinearLayout; its tag is cleared before setRootTag stores
        // this binding on the root view.
        this.panel.setTag(null);
        this.setRootTag(root);
        // Sets the flag and asks the base class to schedule a bindings pass.
        this.invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings clears the flag; the lock keeps reads and
     * writes of the flag consistent across threads.
     */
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
