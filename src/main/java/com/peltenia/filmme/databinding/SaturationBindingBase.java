/*
 * Exposes the saturation panel's six views as public final, NonNull fields, assigned once in the
 * constructor.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class SaturationBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final ImageView btnReset;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final TextView tvValue;

  /**
   * Each argument is stored under a different name: applyButton becomes btnDone, closeButton
   * btnCancel, rootLayout panel, resetButton btnReset, saturationAdjust seekBar and
   * valueSaturation tvValue. The three ImageView arguments come first, second and fourth, and
   * their order alone decides which is which.
   */
  protected SaturationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyButton, ImageView closeButton, LinearLayout rootLayout,
      ImageView resetButton, DiscreteSeekBar saturationAdjust, TextView valueSaturation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = applyButton;
    this.btnCancel = closeButton;
    this.panel = rootLayout;
    this.btnReset = resetButton;
    this.seekBar = saturationAdjust;
    this.tvValue = valueSaturation;
  }
}
