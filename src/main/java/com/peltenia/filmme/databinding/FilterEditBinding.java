/*
 * Binds the main filter editor screen to FilterEditorBinding: a ConstraintLayout root, a content
 * LinearLayout that hosts twelve included adjustment panels, and 70 other views reached by ID. The
 * public constructor has mapBindings fill an 84-slot array, with the includes occupying slots 2 to
 * 13 as their own bindings. The private constructor casts every slot into the base class and keeps
 * the two containers for itself. The screen declares no variables, so invalidateAll,
 * hasPendingBindings and executeBindings mostly fan out to the twelve included bindings, and each
 * include has to be visited in all three.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.wysaid.view.ImageGLSurfaceView;

public class FilterEditBinding extends FilterEditorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the layout root, kept only to clear its tag.
     */
    private final ConstraintLayout layoutRoot;
    /**
     * Slot 1, the parent view of all twelve includes declared in sIncludes.
     */
    private final LinearLayout contentLayout;
    /**
     * After invalidateAll this holds 0x1000 (bit 12); 0 means nothing of this binding's own is
     * pending.
     */
    private long mDirtyFlags;

    static {
        // 84 matches the slot count later passed to mapBindings; the table records which slots
        // hold included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(84);
        // Index 1 is the parent view. The three arrays run in parallel, so the include at
        // zero-based position i uses name i, slot i+2 and layout resource i; for example,
        // layout_white_balance is at position 2 and lands in slot 4. Adding an include means
        // extending all three arrays and the slot count together.
        sIncludes.setIncludes(1, new String[]
                {
                        "layout_hsv", "layout_color_balance", "layout_white_balance",
                        "layout_level", "layout_vignette", "layout_sharpen",
                        "layout_highlight_shadow", "layout_hue", "layout_exposure",
                        "layout_saturation", "layout_contrast", "layout_brightness"
                },
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.layout_hsv, R.layout.layout_color_balance,
                        R.layout.layout_white_balance, R.layout.layout_level,
                        R.layout.layout_vignette, R.layout.layout_sharpen,
                        R.layout.layout_highlight_shadow, R.layout.layout_hue,
                        R.layout.layout_exposure, R.layout.layout_saturation,
                        R.layout.layout_contrast, R.layout.layout_brightness});
        // Plain views start at slot 14, after the root, the content container and the twelve
        // includes, and run to 83, the last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.crop, 16);
        sViewsWithIds.put(R.id.save, 17);
        sViewsWithIds.put(R.id.layout_photo, 18);
        // surfaceView's slot 19 is cast to ImageGLSurfaceView in the constructor.
        sViewsWithIds.put(R.id.surfaceView, 19);
        sViewsWithIds.put(R.id.layout_filter_name, 20);
        sViewsWithIds.put(R.id.filter_full_name, 21);
        sViewsWithIds.put(R.id.filter_name, 22);
        sViewsWithIds.put(R.id.horizontalScroll, 23);
        sViewsWithIds.put(R.id.layout_filter_seek_bar, 24);
        sViewsWithIds.put(R.id.filter_seek_bar, 25);
        sViewsWithIds.put(R.id.value_filter_seek_bar, 26);
        sViewsWithIds.put(R.id.layout_upgrade, 27);
        sViewsWithIds.put(R.id.msg_upgrade, 28);
        sViewsWithIds.put(R.id.btn_upgrade, 29);
        sViewsWithIds.put(R.id.text_favorite_empty, 30);
        sViewsWithIds.put(R.id.rv_filters, 31);
        sViewsWithIds.put(R.id.layout_categories, 32);
        sViewsWithIds.put(R.id.text_current_filter, 33);
        sViewsWithIds.put(R.id.rv_categories, 34);
        sViewsWithIds.put(R.id.rv_dust, 35);
        sViewsWithIds.put(R.id.rv_glitch, 36);
        sViewsWithIds.put(R.id.rv_lightleak, 37);
        sViewsWithIds.put(R.id.monochrome, 38);
        sViewsWithIds.put(R.id.label_monochrome_red, 39);
        sViewsWithIds.put(R.id.monochrome_red_adjust, 40);
        sViewsWithIds.put(R.id.label_monochrome_green, 41);
        sViewsWithIds.put(R.id.monochrome_green_adjust, 42);
        sViewsWithIds.put(R.id.label_monochrome_blue, 43);
        sViewsWithIds.put(R.id.monochrome_blue_adjust, 44);
        sViewsWithIds.put(R.id.label_monochrome_cyan, 45);
        sViewsWithIds.put(R.id.monochrome_cyan_adjust, 46);
        sViewsWithIds.put(R.id.label_monochrome_magenta, 47);
        sViewsWithIds.put(R.id.monochrome_magenta_adjust, 48);
        sViewsWithIds.put(R.id.label_monochrome_yellow, 49);
        sViewsWithIds.put(R.id.monochrome_yellow_adjust, 50);
        sViewsWithIds.put(R.id.layout_date_stamp, 51);
        sViewsWithIds.put(R.id.no_date, 52);
        sViewsWithIds.put(R.id.picture_date, 53);
        sViewsWithIds.put(R.id.today_date, 54);
        sViewsWithIds.put(R.id.pick_date, 55);
        sViewsWithIds.put(R.id.rv_adjust, 56);
        sViewsWithIds.put(R.id.layout_menu, 57);
        sViewsWithIds.put(R.id.crop4, 58);
        sViewsWithIds.put(R.id.layout_filters, 59);
        sViewsWithIds.put(R.id.filters, 60);
        sViewsWithIds.put(R.id.icon_filters, 61);
        sViewsWithIds.put(R.id.text_filters, 62);
        sViewsWithIds.put(R.id.filters_red_dot, 63);
        sViewsWithIds.put(R.id.layout_adjust, 64);
        sViewsWithIds.put(R.id.adjust, 65);
        sViewsWithIds.put(R.id.icon_adjust, 66);
        sViewsWithIds.put(R.id.text_adjust, 67);
        sViewsWithIds.put(R.id.adjust_red_dot, 68);
        sViewsWithIds.put(R.id.layout_lightleak, 69);
        sViewsWithIds.put(R.id.lightleak, 70);
        sViewsWithIds.put(R.id.icon_lightleak, 71);
        sViewsWithIds.put(R.id.text_lightleak, 72);
        sViewsWithIds.put(R.id.lightleak_red_dot, 73);
        sViewsWithIds.put(R.id.layout_dust, 74);
        sViewsWithIds.put(R.id.dust, 75);
        sViewsWithIds.put(R.id.icon_dust, 76);
        sViewsWithIds.put(R.id.text_dust, 77);
        sViewsWithIds.put(R.id.dust_red_dot, 78);
        sViewsWithIds.put(R.id.layout_menu_datestamp, 79);
        sViewsWithIds.put(R.id.date_stamp, 80);
        sViewsWithIds.put(R.id.icon_date_stamp, 81);
        sViewsWithIds.put(R.id.text_date_stamp, 82);
        sViewsWithIds.put(R.id.datestamp_red_dot, 83);
    }

    public FilterEditBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root
    ) {
        // 84 = 2 containers + 12 includes + 70 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }

    private FilterEditBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // 12 is the local field count, matching the twelve included bindings, and the rest follow
        // FilterEditorBinding's parameter order rather than slot order. Included slots are cast to
        // panel binding types: slot 13 (layout_brightness) to SeekBarItemBinding, slot 3 to
        // ToolbarBinding, slot 4 to ExtraBinding and slot 6 to EffectControlsBinding. The concrete
        // panel bindings in this package extend those types.
        super(bindingComponent, root, 12
                , (LinearLayout) bindings[65]
                , (android.view.View) bindings[68]
                , (ImageView) bindings[15]
                , (com.peltenia.filmme.databinding.SeekBarItemBinding) bindings[13]
                , (Button) bindings[29]
                , (com.peltenia.filmme.databinding.ToolbarBinding) bindings[3]
                , (com.peltenia.filmme.databinding.ContrastAdjustBinding) bindings[12]
                , (ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[80]
                , (android.view.View) bindings[83]
                , (android.widget.LinearLayout) bindings[75]
                , (android.view.View) bindings[78]
                , (com.peltenia.filmme.databinding.ExposureAdjustBinding) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[25]
                , (LinearLayout) bindings[60]
                , (android.view.View) bindings[63]
                , (LinearLayout) bindings[23]
                , (com.peltenia.filmme.databinding.ColorAdjustBaseBinding) bindings[2]
                , (com.peltenia.filmme.databinding.HueAdjustBaseBinding) bindings[9]
                , (ImageView) bindings[66]
                , (ImageView) bindings[81]
                , (ImageView) bindings[76]
                , (ImageView) bindings[61]
                , (ImageView) bindings[71]
                , (TextView) bindings[43]
                , (TextView) bindings[45]
                , (TextView) bindings[41]
                , (TextView) bindings[47]
                , (TextView) bindings[39]
                , (TextView) bindings[49]
                , (FrameLayout) bindings[64]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (LinearLayout) bindings[51]
                , (FrameLayout) bindings[74]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (FrameLayout) bindings[59]
                , (FrameLayout) bindings[69]
                , (LinearLayout) bindings[57]
                , (FrameLayout) bindings[79]
                , (FrameLayout) bindings[18]
                , (FrameLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (com.peltenia.filmme.databinding.LevelAdjustBindingBase) bindings[5]
                , (LinearLayout) bindings[70]
                , (android.view.View) bindings[73]
                , (ConstraintLayout) bindings[38]
                , (DiscreteSeekBar) bindings[44]
                , (DiscreteSeekBar) bindings[46]
                , (DiscreteSeekBar) bindings[42]
                , (DiscreteSeekBar) bindings[48]
                , (DiscreteSeekBar) bindings[40]
                , (DiscreteSeekBar) bindings[50]
                , (TextView) bindings[28]
                , (TextView) bindings[52]
                , (TextView) bindings[55]
                , (TextView) bindings[53]
                , (androidx.recyclerview.widget.RecyclerView) bindings[56]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (com.peltenia.filmme.databinding.SaturationBindingBase) bindings[11]
                , (TextView) bindings[17]
                , (com.peltenia.filmme.databinding.AdjustPanelBinding) bindings[8]
                , (com.peltenia.filmme.databinding.SeekBarPairBindingBase) bindings[7]
                , (ImageGLSurfaceView) bindings[19]
                , (TextView) bindings[67]
                , (TextView) bindings[33]
                , (TextView) bindings[82]
                , (TextView) bindings[77]
                , (TextView) bindings[30]
                , (TextView) bindings[62]
                , (TextView) bindings[72], (TextView) bindings[54]
                , (TextView) bindings[26]
                , (com.peltenia.filmme.databinding.EffectControlsBinding) bindings[6]
                , (com.peltenia.filmme.databinding.ExtraBinding) bindings[4]
        );

        // Set before anything else; invalidateAll below replaces it with bit 12 and also
        // invalidates every include.
        this.mDirtyFlags = -1L;

        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Only the root and content container are touched here; every other view was already
        // stored by the base constructor.
        this.layoutRoot.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        // invalidateAll reads the included-binding fields, so it has to run after the super call
        // has assigned them.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag first, then each include in turn. The first pending one
        // short-circuits to true, so false means neither this binding nor any include has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutHsv.hasPendingBindings()) {
            return true;
        }
        if (this.layoutColorBalance.hasPendingBindings()) {
            return true;
        }
        if (this.layoutWhiteBalance.hasPendingBindings()) {
            return true;
        }
        if (this.layoutLevel.hasPendingBindings()) {
            return true;
        }
        if (this.layoutVignette.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSharpen.hasPendingBindings()) {
            return true;
        }
        if (this.layoutTone.hasPendingBindings()) {
            return true;
        }
        if (this.layoutHue.hasPendingBindings()) {
            return true;
        }
        if (this.layoutExposure.hasPendingBindings()) {
            return true;
        }
        if (this.layoutSaturation.hasPendingBindings()) {
            return true;
        }
        if (this.layoutContrast.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBrightness.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The own bit is set under this lock, while the includes are invalidated outside it.
            this.mDirtyFlags = 0x1000L;
        }
        // Each include requests its own rebind as part of being invalidated.
        this.layoutHsv.invalidateAll();
        this.layoutColorBalance.invalidateAll();
        this.layoutWhiteBalance.invalidateAll();
        this.layoutLevel.invalidateAll();
        this.layoutVignette.invalidateAll();
        this.layoutSharpen.invalidateAll();
        this.layoutTone.invalidateAll();
        this.layoutHue.invalidateAll();
        this.layoutExposure.invalidateAll();
        this.layoutSaturation.invalidateAll();
        this.layoutContrast.invalidateAll();
        this.layoutBrightness.invalidateAll();
        // The outer rebind is requested last, after every include has been marked.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The own flag is cleared before the includes run, so an invalidation that arrives
            // during the pass sets it again and stays pending.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's bindings from inside this pass, in the same order
        // used by hasPendingBindings and invalidateAll.
        ViewDataBinding.executeBindingsOn(this.layoutHsv);
        ViewDataBinding.executeBindingsOn(this.layoutColorBalance);
        ViewDataBinding.executeBindingsOn(this.layoutWhiteBalance);
        ViewDataBinding.executeBindingsOn(this.layoutLevel);
        ViewDataBinding.executeBindingsOn(this.layoutVignette);
        ViewDataBinding.executeBindingsOn(this.layoutSharpen);
        ViewDataBinding.executeBindingsOn(this.layoutTone);
        ViewDataBinding.executeBindingsOn(this.layoutHue);
        ViewDataBinding.executeBindingsOn(this.layoutExposure);
        ViewDataBinding.executeBindingsOn(this.layoutSaturation);
        ViewDataBinding.executeBindingsOn(this.layoutContrast);
        ViewDataBinding.executeBindingsOn(this.layoutBrightness);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The editor layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no change ever marks this binding dirty.
        return false;
    }
}
