/*
 * Holds typed references to the views of a colour adjustment panel: six rows for red, green, blue,
 * cyan, magenta and yellow, each made of a ConstraintLayout, a label, a value TextView, a
 * DiscreteSeekBar and a reset ImageView, plus done and cancel buttons and the root LinearLayout. A
 * subclass resolves the views and passes them once to the constructor, which stores each one in a
 * public final field. Several fields have different names from their parameters, so other code
 * uses the field names, for example btnDone rather than applyHsvButton.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ColorAdjustBaseBinding extends ViewDataBinding {

    public final ImageView btnDone;
    public final DiscreteSeekBar seekBlue;
    public final ImageView btnCancel;
    public final DiscreteSeekBar seekCyan;
    public final DiscreteSeekBar seekGreen;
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
    public final DiscreteSeekBar seekMagenta;
    public final LinearLayout panel;
    public final DiscreteSeekBar seekRed;
    public final ImageView btnResetBlue;
    public final ImageView btnResetCyan;
    public final ImageView btnResetGreen;
    public final ImageView btnResetMagenta;
    public final ImageView btnResetRed;
    public final ImageView btnResetYellow;
    public final TextView tvBlue;
    public final TextView tvCyan;
    public final TextView tvGreen;
    public final TextView tvMagenta;
    public final TextView tvRed;
    public final TextView tvYellow;
    public final DiscreteSeekBar seekYellow;

    /**
     * Parameters are positional and many share a type: six DiscreteSeekBars, twelve TextViews,
     * eight ImageViews and six ConstraintLayouts. A subclass that passes two views in the wrong
     * order still compiles but gets the wrong rows, so this order must match the subclass call.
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
        // The local field count is passed on unchanged to ViewDataBinding, which uses it to size
        // its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // applyHsvButton becomes btnDone and clearHsvButton becomes btnCancel; the names differ
        // but the view is the same.
        this.btnDone = applyHsvButton;
        this.seekBlue = blueAdjust;
        this.btnCancel = clearHsvButton;
        this.seekCyan = cyanAdjust;
        this.seekGreen = greenAdjust;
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
        this.seekMagenta = magentaAdjust;
        // The root LinearLayout is stored as panel, which a subclass uses when clearing the root's
        // tag.
        this.panel = rootLayout;
        this.seekRed = redAdjust;
        this.btnResetBlue = resetBlue;
        this.btnResetCyan = resetCyan;
        this.btnResetGreen = resetGreen;
        this.btnResetMagenta = resetMagenta;
        this.btnResetRed = resetRed;
        this.btnResetYellow = resetYellow;
        // The value TextViews, given as valueBlue and so on, are stored under tv-prefixed names.
        this.tvBlue = valueBlue;
        this.tvCyan = valueCyan;
        this.tvGreen = valueGreen;
        this.tvMagenta = valueMagenta;
        this.tvRed = valueRed;
        this.tvYellow = valueYellow;
        this.seekYellow = yellowAdjust;
    }
}
