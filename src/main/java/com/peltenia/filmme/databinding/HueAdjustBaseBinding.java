/*
 * Holds typed references to a single-slider hue panel: the root LinearLayout as panel, a
 * DiscreteSeekBar, a value TextView, and reset, cancel and done ImageViews, each set once from the
 * constructor.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class HueAdjustBaseBinding extends ViewDataBinding {

    public final ImageView btnDone;
    public final ImageView btnCancel;
    public final DiscreteSeekBar seekBar;
    public final LinearLayout panel;
    public final ImageView btnReset;
    public final TextView tvValue;

    /**
     * Three ImageView parameters share a type, so their order must match what a subclass passes.
     */
    protected HueAdjustBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView applyButton
            , ImageView closeButton
            , DiscreteSeekBar hueAdjust
            , LinearLayout rootLayout
            , ImageView resetButton
            , TextView valueHueView) {
        super(bindingComponent, root, localFieldCount);
        // applyButton is stored as btnDone, closeButton as btnCancel and valueHueView as tvValue.
        this.btnDone = applyButton;
        this.btnCancel = closeButton;
        this.seekBar = hueAdjust;
        this.panel = rootLayout;
        this.btnReset = resetButton;
        this.tvValue = valueHueView;
    }
}
