package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Typed view references for the six-channel color panel (red, green, blue, cyan, magenta, yellow).
 * Each channel has a layout, a label, a value text, a seek bar and a reset button, plus clear and
 * apply buttons. Fields are final and set once.
 */
public abstract class ColorAdjustBaseBinding extends ViewDataBinding {

    public final ImageView applyHsvButton;
    public final DiscreteSeekBar blueAdjust;
    public final ImageView clearHsvButton;
    public final DiscreteSeekBar cyanAdjust;
    public final DiscreteSeekBar greenAdjust;
    public final TextView labelBlue;
    public final TextView labelCyan;
    public final TextView labelGreen;
    public final TextView labelMagenta;
    public final TextView labelRed;
    public final TextView labelYellow;
    public final ConstraintLayout blueLayout;
    public final ConstraintLayout cyanLayout;
    public final ConstraintLayout greenLayout;
    public final ConstraintLayout magentaLayout;
    public final ConstraintLayout redLayout;
    public final ConstraintLayout yellowLayout;
    public final DiscreteSeekBar magentaAdjust;
    /**
     * ColorAdjustBinding clears this view's tag right after the super call, so it must be set
     * here.
     */
    public final LinearLayout rootLayout;
    public final DiscreteSeekBar redAdjust;
    public final ImageView resetBlue;
    public final ImageView resetCyan;
    public final ImageView resetGreen;
    public final ImageView resetMagenta;
    public final ImageView resetRed;
    public final ImageView resetYellow;
    public final TextView valueBlue;
    public final TextView valueCyan;
    public final TextView valueGreen;
    public final TextView valueMagenta;
    public final TextView valueRed;
    public final TextView valueYellow;
    public final DiscreteSeekBar yellowAdjust;

    /**
     * Parameters are grouped by kind of view, not by channel, and subclasses must pass them in
     * exactly this order. Swapping two same-typed views, such as red and blue seek bars, compiles
     * and casts fine but binds the wrong channel.
     */
    protected ColorAdjustBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView applyHsvButton
            , DiscreteSeekBar blueAdjust
            , ImageView clearHsvButton
            , DiscreteSeekBar cyanAdjust
            , DiscreteSeekBar greenAdjust
            , TextView labelBlue
            , TextView labelCyan
            , TextView labelGreen
            , TextView labelMagenta
            , TextView labelRed
            , TextView labelYellow
            , ConstraintLayout blueLayout
            , ConstraintLayout cyanLayout
            , ConstraintLayout greenLayout
            , ConstraintLayout magentaLayout
            , ConstraintLayout redLayout
            , ConstraintLayout yellowLayout
            , DiscreteSeekBar magentaAdjust
            , LinearLayout rootLayout
            , DiscreteSeekBar redAdjust
            , ImageView resetBlue
            , ImageView resetCyan
            , ImageView resetGreen
            , ImageView resetMagenta
            , ImageView resetRed
            , ImageView resetYellow
            , TextView valueBlue
            , TextView valueCyan
            , TextView valueGreen
            , TextView valueMagenta
            , TextView valueRed
            , TextView valueYellow
            , DiscreteSeekBar yellowAdjust
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyHsvButton = applyHsvButton;
        this.blueAdjust = blueAdjust;
        this.clearHsvButton = clearHsvButton;
        this.cyanAdjust = cyanAdjust;
        this.greenAdjust = greenAdjust;
        this.labelBlue = labelBlue;
        this.labelCyan = labelCyan;
        this.labelGreen = labelGreen;
        this.labelMagenta = labelMagenta;
        this.labelRed = labelRed;
        this.labelYellow = labelYellow;
        this.blueLayout = blueLayout;
        this.cyanLayout = cyanLayout;
        this.greenLayout = greenLayout;
        this.magentaLayout = magentaLayout;
        this.redLayout = redLayout;
        this.yellowLayout = yellowLayout;
        this.magentaAdjust = magentaAdjust;
        this.rootLayout = rootLayout;
        this.redAdjust = redAdjust;
        this.resetBlue = resetBlue;
        this.resetCyan = resetCyan;
        this.resetGreen = resetGreen;
        this.resetMagenta = resetMagenta;
        this.resetRed = resetRed;
        this.resetYellow = resetYellow;
        this.valueBlue = valueBlue;
        this.valueCyan = valueCyan;
        this.valueGreen = valueGreen;
        this.valueMagenta = valueMagenta;
        this.valueRed = valueRed;
        this.valueYellow = valueYellow;
        this.yellowAdjust = yellowAdjust;
    }
}
