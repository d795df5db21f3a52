/*
 * Stores the levels panel views in public final fields that are set once in the constructor. The
 * parameter names follow the layout ids, while the fields use their own names. A subclass must
 * pass the eighteen views in exactly the parameter order, since many share a type and a swap would
 * compile yet store the wrong view.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class LevelAdjustBindingBase extends ViewDataBinding {
  /**
   * Receives the applyButton argument.
   */
  @NonNull
  public final ImageView btnDone;

  /**
   * Receives the closeButton argument.
   */
  @NonNull
  public final ImageView btnCancel;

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

  /**
   * seekBlack holds the dark-level seek bar (levelDarkAdjust), seekWhite the light-level one
   * (levelLightAdjust) and seekGamma the gamma one.
   */
  @NonNull
  public final DiscreteSeekBar seekBlack;

  @NonNull
  public final DiscreteSeekBar seekGamma;

  @NonNull
  public final DiscreteSeekBar seekWhite;

  /**
   * panel is the root LinearLayout, passed in as levelsContainer.
   */
  @NonNull
  public final LinearLayout panel;

  /**
   * The reset images follow the same mapping as the seek bars: dark goes to Black and light goes
   * to White.
   */
  @NonNull
  public final ImageView btnResetBlack;

  @NonNull
  public final ImageView btnResetGamma;

  @NonNull
  public final ImageView btnResetWhite;

  /**
   * tvBlack, tvGamma and tvWhite receive the value texts for dark, gamma and light respectively.
   */
  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvGamma;

  @NonNull
  public final TextView tvWhite;

  protected LevelAdjustBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyButton, ImageView closeButton, TextView labelLevelDark,
      TextView labelLevelGamma, TextView labelLevelLight, ConstraintLayout layoutLevelDark,
      ConstraintLayout layoutLevelGamma, ConstraintLayout layoutLevelLight,
      DiscreteSeekBar levelDarkAdjust, DiscreteSeekBar levelGammaAdjust,
      DiscreteSeekBar levelLightAdjust, LinearLayout levelsContainer,
      ImageView resetLevelDarkAdjust, ImageView resetLevelGammaAdjust,
      ImageView resetLevelLightAdjust, TextView valueLevelDarkAdjust,
      TextView valueLevelGammaAdjust, TextView valueLevelLightAdjust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = applyButton;
    this.btnCancel = closeButton;
    this.labelLevelDark = labelLevelDark;
    this.labelLevelGamma = labelLevelGamma;
    this.labelLevelLight = labelLevelLight;
    this.layoutLevelDark = layoutLevelDark;
    this.layoutLevelGamma = layoutLevelGamma;
    this.layoutLevelLight = layoutLevelLight;
    this.seekBlack = levelDarkAdjust;
    this.seekGamma = levelGammaAdjust;
    this.seekWhite = levelLightAdjust;
    this.panel = levelsContainer;
    this.btnResetBlack = resetLevelDarkAdjust;
    this.btnResetGamma = resetLevelGammaAdjust;
    this.btnResetWhite = resetLevelLightAdjust;
    this.tvBlack = valueLevelDarkAdjust;
    this.tvGamma = valueLevelGammaAdjust;
    this.tvWhite = valueLevelLightAdjust;
  }
}
