package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Holds the saturation panel under a linear root: a seek bar, its value text, a reset icon, and
 * apply and close icons.
 */
public abstract class SaturationBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView applyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final DiscreteSeekBar saturationAdjust;

  @NonNull
  public final TextView valueSaturation;

  /**
   * applyButton, closeButton and resetButton are all ImageView, so subclasses must pass them in
   * exactly this order.
   */
  protected SaturationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyButton, ImageView closeButton, LinearLayout rootLayout,
      ImageView resetButton, DiscreteSeekBar saturationAdjust, TextView valueSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.resetButton = resetButton;
    this.saturationAdjust = saturationAdjust;
    this.valueSaturation = valueSaturation;
  }
}
