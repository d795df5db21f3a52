package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Typed views for the hue panel: one seek bar with its value text, plus reset, close and apply.
 * Fields are final and set once by a subclass.
 */
public abstract class HueAdjustBaseBinding extends ViewDataBinding {

    public final ImageView applyButton;
    public final ImageView closeButton;
    public final DiscreteSeekBar hueAdjust;
    public final LinearLayout rootLayout;
    public final ImageView resetButton;
    public final TextView valueHueView;

    /**
     * Subclasses pass views in this order. Three parameters are ImageViews, so mixing them up
     * compiles and casts but swaps their roles.
     */
    protected HueAdjustBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView applyButton
            , ImageView closeButton
            , DiscreteSeekBar hueAdjust
            , LinearLayout rootLayout
            , ImageView resetButton
            , TextView valueHueView) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.hueAdjust = hueAdjust;
        this.rootLayout = rootLayout;
        this.resetButton = resetButton;
        this.valueHueView = valueHueView;
    }
}
