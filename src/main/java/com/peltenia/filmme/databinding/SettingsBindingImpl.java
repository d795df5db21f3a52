/*
 * Binds the settings screen layout, which declares no variables. The static table gives each view
 * id a slot number, mapBindings fills an array of 31 views by those slots, and the private
 * constructor casts each slot and hands it to the base class. A single dirty flag tracks pending
 * work: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;
import com.suke.widget.SwitchButton;

public class SettingsBindingImpl extends SettingsBindingBase  {

    /**
     * The layout includes no other layouts, so no include table is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 30 come from this table; slot 0 is the root view, passed on as layoutRoot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.share_app, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.layout_tap_permissions, 6);
        sViewsWithIds.put(R.id.img_tap_permissions, 7);
        sViewsWithIds.put(R.id.layout_date_stamp, 8);
        sViewsWithIds.put(R.id.layout_date_stamp_right, 9);
        sViewsWithIds.put(R.id.date_stamp, 10);
        sViewsWithIds.put(R.id.layout_date_format, 11);
        sViewsWithIds.put(R.id.layout_date_format_right, 12);
        sViewsWithIds.put(R.id.date_format, 13);
        sViewsWithIds.put(R.id.layout_volume_camera, 14);
        sViewsWithIds.put(R.id.label_press_volume_capture, 15);
        sViewsWithIds.put(R.id.switch_press_volume_capture, 16);
        sViewsWithIds.put(R.id.layout_location, 17);
        sViewsWithIds.put(R.id.label_location, 18);
        sViewsWithIds.put(R.id.switch_location, 19);
        sViewsWithIds.put(R.id.label_upgrade, 20);
        sViewsWithIds.put(R.id.upgrade, 21);
        sViewsWithIds.put(R.id.layout_write_a_review, 22);
        sViewsWithIds.put(R.id.img_write_a_review, 23);
        sViewsWithIds.put(R.id.layout_version, 24);
        sViewsWithIds.put(R.id.version2, 25);
        sViewsWithIds.put(R.id.layout_social, 26);
        sViewsWithIds.put(R.id.facebook, 27);
        sViewsWithIds.put(R.id.instagram, 28);
        sViewsWithIds.put(R.id.twitter, 29);
        sViewsWithIds.put(R.id.version, 30);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the 30 id slots plus the root slot 0; a table index at or above this count would
        // fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, which matches onFieldChange ignoring
        // every change. The casts must match the view types in the layout, or a ClassCastException
        // is thrown, and the order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (ImageButton) bindings[27]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[23]
            , (ImageButton) bindings[28]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (ScrollView) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[22]
            , (ImageView) bindings[3]
            , (SwitchButton) bindings[19]
            , (SwitchButton) bindings[16]
            , (TextView) bindings[4]
            , (ImageButton) bindings[29]
            , (Button) bindings[21]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            );
        // Clears the root view's tag after the views have been mapped.
        this.layoutRoot.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * @return A flag indicating if the fields/variables/observable collections have been changed.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because the flag can be set from one thread and cleared by
        // executeBindings on another.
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
                // Only bit 0 is used because there are no variables to track separately.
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
        // Returns false for any id because the layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever triggers a rebind.
        return false;
    }
}
