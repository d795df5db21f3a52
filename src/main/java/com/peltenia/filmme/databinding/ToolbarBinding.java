package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Abstract holder for a red, green and blue panel. Each of the three rows has a container, label,
 * seek bar, value text and reset button, and the panel shares close, apply and the root.
 * Subclasses only supply the views.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView applyButton;
    public final DiscreteSeekBar blueAdjust;
    public final ImageView closeButton;
    public final DiscreteSeekBar greenAdjust;
    public final TextView labelBlue;
    public final TextView labelGreen;
    public final TextView labelRed;
    public final ConstraintLayout layoutBlue;
    public final ConstraintLayout layoutGreen;
    public final ConstraintLayout layoutRed;
    public final LinearLayout rootLayout;
    public final DiscreteSeekBar redAdjust;
    public final ImageView resetBlue;
    public final ImageView resetGreen;
    public final ImageView resetRed;
    public final TextView valueBlueAdjust;
    public final TextView valueGreenAdjust;
    public final TextView valueRedAdjust;

    /**
     * Parameters are positional, and several share a type: three seek bars, six text views and
     * three reset buttons. Reordering them compiles but silently swaps views in every subclass
     * call. Each field is assigned once here and never changes.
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
        // localFieldCount is forwarded unchanged to the parent.
        super(bindingComponent, root, localFieldCount);

        this.applyButton = applyButton;
        this.blueAdjust = blueAdjust;
        this.closeButton = closeButton;
        this.greenAdjust = greenAdjust;
        this.labelBlue = labelBlue;
        this.labelGreen = labelGreen;
        this.labelRed = labelRed;
        this.layoutBlue = layoutBlue;
        this.layoutGreen = layoutGreen;
        this.layoutRed = layoutRed;
        this.rootLayout = rootLayout;
        this.redAdjust = redAdjust;
        this.resetBlue = resetBlue;
        this.resetGreen = resetGreen;
        this.resetRed = resetRed;
        this.valueBlueAdjust = valueBlueAdjust;
        this.valueGreenAdjust = valueGreenAdjust;
        this.valueRedAdjust = valueRedAdjust;
    }
}
