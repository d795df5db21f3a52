/*
 * Abstract base binding that holds the views of a temperature and tint adjustment panel as public
 * final fields. For each of the two rows it holds a container, label, seek bar, value text and
 * reset button, plus apply, close and the root panel. Subclasses such as WhiteBalanceBinding map
 * their layout and pass the views to the constructor. The constructor hands the component, root
 * and local field count to ViewDataBinding and then only stores the views.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ExtraBinding extends ViewDataBinding {

    public final ImageView btnDone;
    public final ImageView btnCancel;
    public final TextView labelTemperature;
    public final TextView labelTint;
    public final ConstraintLayout layoutTemperature;
    public final ConstraintLayout layoutTint;
    public final LinearLayout panel;
    public final ImageView btnResetTemperature;
    public final ImageView btnResetTint;
    public final TextView tvTemperature;
    public final TextView tvTint;
    public final DiscreteSeekBar seekTemperature;
    public final DiscreteSeekBar seekTint;

    /**
     * Parameter names differ from the fields they fill: applyButton becomes btnDone, closeButton
     * btnCancel, rootLayout panel and valueTemperature tvTemperature. Every parameter but
     * rootLayout shares its type with another one, so callers must keep this exact order or a view
     * ends up in the wrong field without a compile error.
     */
    protected ExtraBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView applyButton
            , final ImageView closeButton
            , final TextView labelTemperature
            , final TextView labelTint
            , final ConstraintLayout layoutTemperature
            , final ConstraintLayout layoutTint
            , final LinearLayout rootLayout
            , final ImageView resetTemperature
            , final ImageView resetTint
            , final TextView valueTemperature
            , final TextView valueTint
            , final DiscreteSeekBar temperatureAdjust
            , final DiscreteSeekBar tintAdjust
    ) {
        super(bindingComponent, root, localFieldCount);

        this.btnDone = applyButton;
        this.btnCancel = closeButton;
        this.labelTemperature = labelTemperature;
        this.labelTint = labelTint;
        this.layoutTemperature = layoutTemperature;
        this.layoutTint = layoutTint;
        this.panel = rootLayout;
        this.btnResetTemperature = resetTemperature;
        this.btnResetTint = resetTint;
        this.tvTemperature = valueTemperature;
        this.tvTint = valueTint;
        this.seekTemperature = temperatureAdjust;
        this.seekTint = tintAdjust;
    }
}
