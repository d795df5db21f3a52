/*
 * Binds the camera screen layout: the GL preview surface, a restore seek bar, the top menu icons,
 * two filter RecyclerViews, the capture, gallery and mode-switch controls, and the timer and
 * overlay views. The constructor finds all forty views in one mapBindings pass, casts each slot to
 * its widget type and passes them positionally to the superclass, then keeps the root FrameLayout
 * itself. The layout has no variables or observable fields, so the rest of the class keeps only
 * one dirty flag, which the constructor sets and each bindings pass clears.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class CameraBindingImpl extends CameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirty-nine view ids, each mapped to a fixed slot from 1 to 39 of the bindings array; slot 0
     * is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_camera, 1);
        sViewsWithIds.put(R.id.glviewFrameLayout, 2);
        sViewsWithIds.put(R.id.layout_viewer, 3);
        sViewsWithIds.put(R.id.myGLSurfaceView, 4);
        sViewsWithIds.put(R.id.globalRestoreSeekBar, 5);
        sViewsWithIds.put(R.id.timer_view, 6);
        sViewsWithIds.put(R.id.layout_filter_name, 7);
        sViewsWithIds.put(R.id.filter_full_name, 8);
        sViewsWithIds.put(R.id.layout_menu, 9);
        sViewsWithIds.put(R.id.settings, 10);
        sViewsWithIds.put(R.id.timer, 11);
        sViewsWithIds.put(R.id.ratio, 12);
        sViewsWithIds.put(R.id.date_stamp, 13);
        sViewsWithIds.put(R.id.grid, 14);
        sViewsWithIds.put(R.id.flash, 15);
        sViewsWithIds.put(R.id.switch_cam, 16);
        sViewsWithIds.put(R.id.store, 17);
        sViewsWithIds.put(R.id.layout_filter, 18);
        sViewsWithIds.put(R.id.layout_upgrade, 19);
        sViewsWithIds.put(R.id.msg_upgrade, 20);
        sViewsWithIds.put(R.id.btn_upgrade, 21);
        sViewsWithIds.put(R.id.rv_filter_type, 22);
        sViewsWithIds.put(R.id.text_favorite_empty, 23);
        sViewsWithIds.put(R.id.text_current_filter, 24);
        sViewsWithIds.put(R.id.rv_category_type, 25);
        sViewsWithIds.put(R.id.layout_bottom, 26);
        sViewsWithIds.put(R.id.add_photo, 27);
        sViewsWithIds.put(R.id.pause_recording, 28);
        sViewsWithIds.put(R.id.layout_capture_button, 29);
        sViewsWithIds.put(R.id.takePicBtn, 30);
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.cancel_action, 32);
        sViewsWithIds.put(R.id.layout_gallery, 33);
        sViewsWithIds.put(R.id.gallery, 34);
        sViewsWithIds.put(R.id.layout_switch_camera_video, 35);
        sViewsWithIds.put(R.id.switch_camera, 36);
        sViewsWithIds.put(R.id.switch_video, 37);
        sViewsWithIds.put(R.id.text_timer_recording, 38);
        sViewsWithIds.put(R.id.overlay, 39);
    }

    /**
     * Holds the root from slot 0; it is not passed to the superclass, so this class keeps its own
     * reference in order to clear its tag.
     */
    private final FrameLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    public CameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 is the slot count: the highest mapped slot, 39, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and many share a type, so the slots must line up with the
        // superclass parameters by hand. Slot 30, the takePicBtn id, is the only one cast to
        // ImageButton, while swapping two TextView slots such as 36 and 37 would still compile and
        // run.
        super(bindingComponent, root, 0
                , (ImageView) bindings[27]
                , (Button) bindings[21]
                , (ImageView) bindings[32]
                , (ImageView) bindings[13]
                , (TextView) bindings[8]
                , (ImageView) bindings[15]
                , (CircleImageView) bindings[34]
                , (DiscreteSeekBar) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[14]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[29]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[7]
                , (FrameLayout) bindings[33]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[35]
                , (ConstraintLayout) bindings[19]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[20]
                , (CameraRecordGLSurfaceView) bindings[4]
                , (LinearLayout) bindings[39]
                , (ImageView) bindings[28]
                , (ProgressBar) bindings[31]
                , (ImageView) bindings[12]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[22]
                , (ImageView) bindings[10]
                , (ImageView) bindings[17]
                , (ImageView) bindings[16]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (ImageButton) bindings[30]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[38]
                , (ImageView) bindings[11]
                , (TextView) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first bindings pass is scheduled
        // as soon as the binding exists.
        this.invalidateAll();
    }


    /**
     * Only clears the dirty flag under the lock; there are no expressions to evaluate, so no view
     * is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a flag set
     * on one thread is seen on another.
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

    /**
     * The layout declares no variables, so every id is refused, and false tells the caller that
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, since the local field count passed up is 0, so no
     * change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
