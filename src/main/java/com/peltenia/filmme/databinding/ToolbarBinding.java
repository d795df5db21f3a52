/*
 * Abstract base binding that stores the views of an RGB adjustment panel in public final fields.
 * For each of red, green and blue it stores a container, label, seek bar, value text and reset
 * button, plus apply and close buttons and the root panel. A concrete subclass such as
 * ColorBalanceBinding maps its layout and calls the constructor. The constructor passes the
 * component, root and local field count to ViewDataBinding and then assigns all eighteen views.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView btnDone;
    public final DiscreteSeekBar seekBlue;
    public final ImageView btnCancel;
    public final DiscreteSeekBar seekGreen;
    public final TextView labelBlue;
    public final TextView labelGreen;
    public final TextView labelRed;
    public final ConstraintLayout layoutBlue;
    public final ConstraintLayout layoutGreen;
    public final ConstraintLayout layoutRed;
    public final LinearLayout panel;
    public final DiscreteSeekBar seekRed;
    public final ImageView btnResetBlue;
    public final ImageView btnResetGreen;
    public final ImageView btnResetRed;
    public final TextView tvBlue;
    public final TextView tvGreen;
    public final TextView tvRed;

    /**
     * The parameters are in a fixed order that differs from the field grouping, and most are
     * renamed when stored, e.g. applyButton to btnDone, rootLayout to panel and valueRedAdjust to
     * tvRed. Every parameter except rootLayout shares its type with another, so a swapped argument
     * compiles and silently puts a view in the wrong field.
     */
    protected ToolbarBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView applyButton
            , final DiscreteSeekBar blueAdjust
            , final ImageView closeButton
            , final DiscreteSeekBar greenAdjust
            , final TextView labelBlue
            , final TextView labelGreen
            , final TextView labelRed
            , final ConstraintLayout layoutBlue
            , final ConstraintLayout layoutGreen
            , final ConstraintLayout layoutRed
            , final LinearLayout rootLayout
            , final DiscreteSeekBar redAdjust
            , final ImageView resetBlue
            , final ImageView resetGreen
            , final ImageView resetRed
            , final TextView valueBlueAdjust
            , final TextView valueGreenAdjust
            , final TextView valueRedAdjust
    ) {
        // Must run first; the view fields are assigned only after the base class has the root and
        // local field count.
        super(bindingComponent, root, localFieldCount);

        this.btnDone = applyButton;
        this.seekBlue = blueAdjust;
        this.btnCancel = closeButton;
        this.seekGreen = greenAdjust;
        this.labelBlue = labelBlue;
        this.labelGreen = labelGreen;
        this.labelRed = labelRed;
        this.layoutBlue = layoutBlue;
        this.layoutGreen = layoutGreen;
        this.layoutRed = layoutRed;
        this.panel = rootLayout;
        this.seekRed = redAdjust;
        this.btnResetBlue = resetBlue;
        this.btnResetGreen = resetGreen;
        this.btnResetRed = resetRed;
        this.tvBlue = valueBlueAdjust;
        this.tvGreen = valueGreenAdjust;
        this.tvRed = valueRedAdjust;
    }
}
