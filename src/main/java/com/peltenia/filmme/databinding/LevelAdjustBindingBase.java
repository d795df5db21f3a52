package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Holds the views of the level adjustment panel. There are three rows (dark, light and gamma),
 * each with a layout, a label, a seek bar, a value text and a reset icon, plus apply and close
 * icons. Every field is final and set once by the constructor.
 */
public abstract class LevelAdjustBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView applyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView labelLevelDark;

  @NonNull
  public final TextView labelLevelGamma;

  @NonNull
  public final TextView labelLevelLight;

  @NonNull
  public final ConstraintLayout layoutLevelDark;

  @NonNull
  public final ConstraintLayout layoutLevelGamma;

  @NonNull
  public final ConstraintLayout layoutLevelLight;

  @NonNull
  public final DiscreteSeekBar levelDarkAdjust;

  @NonNull
  public final DiscreteSeekBar levelGammaAdjust;

  @NonNull
  public final DiscreteSeekBar levelLightAdjust;

  @NonNull
  public final LinearLayout levelsContainer;

  @NonNull
  public final ImageView resetLevelDarkAdjust;

  @NonNull
  public final ImageView resetLevelGammaAdjust;

  @NonNull
  public final ImageView resetLevelLightAdjust;

  @NonNull
  public final TextView valueLevelDarkAdjust;

  @NonNull
  public final TextView valueLevelGammaAdjust;

  @NonNull
  public final TextView valueLevelLightAdjust;

  /**
   * Arguments are positional. Many share a type (six ImageView, six TextView, three
   * ConstraintLayout, three DiscreteSeekBar), so a swapped argument still compiles but wires the
   * wrong view. Keep this list and the assignments below in the same order.
   */
  protected LevelAdjustBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyButton, ImageView closeButton, TextView labelLevelDark,
      TextView labelLevelGamma, TextView labelLevelLight, ConstraintLayout layoutLevelDark,
      ConstraintLayout layoutLevelGamma, ConstraintLayout layoutLevelLight,
      DiscreteSeekBar levelDarkAdjust, DiscreteSeekBar levelGammaAdjust,
      DiscreteSeekBar levelLightAdjust, LinearLayout levelsContainer,
      ImageView resetLevelDarkAdjust, ImageView resetLevelGammaAdjust,
      ImageView resetLevelLightAdjust, TextView valueLevelDarkAdjust,
      TextView valueLevelGammaAdjust, TextView valueLevelLightAdjust) {
    // Passing 0 for _localFieldCount means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.labelLevelDark = labelLevelDark;
    this.labelLevelGamma = labelLevelGamma;
    this.labelLevelLight = labelLevelLight;
    this.layoutLevelDark = layoutLevelDark;
    this.layoutLevelGamma = layoutLevelGamma;
    this.layoutLevelLight = layoutLevelLight;
    this.levelDarkAdjust = levelDarkAdjust;
    this.levelGammaAdjust = levelGammaAdjust;
    this.levelLightAdjust = levelLightAdjust;
    this.levelsContainer = levelsContainer;
    this.resetLevelDarkAdjust = resetLevelDarkAdjust;
    this.resetLevelGammaAdjust = resetLevelGammaAdjust;
    this.resetLevelLightAdjust = resetLevelLightAdjust;
    this.valueLevelDarkAdjust = valueLevelDarkAdjust;
    this.valueLevelGammaAdjust = valueLevelGammaAdjust;
    this.valueLevelLightAdjust = valueLevelLightAdjust;
  }
}
