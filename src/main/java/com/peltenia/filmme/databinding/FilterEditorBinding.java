/*
 * Holds final references to every view of the filter editor screen. These include tab rows with
 * their marker views, icons and labels, RecyclerViews, discrete seek bars, frames and containers,
 * a GL image surface, and twelve nested bindings for sub-panels. Its one constructor takes each
 * view by position and stores it in a field; the fields are declared in the same order as the
 * parameters. Each nested binding is registered with setContainedBinding right after it is stored.
 * Nothing here reads or changes view state.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.wysaid.view.ImageGLSurfaceView;

public abstract class FilterEditorBinding extends ViewDataBinding {

  /**
   * Paired with viewAdjustActive, which comes right after it in the argument list; the other tab
   * rows follow the same tab-then-view order.
   */
  public final LinearLayout tabAdjust;

  public final View viewAdjustActive;

  public final ImageView btnBack;

  /**
   * Nested binding of the single-slider panel that SeekBarItemBinding describes; it is registered
   * as contained in the constructor.
   */
  public final SeekBarItemBinding layoutBrightness;

  public final Button btnUpgrade;

  /**
   * Field names and binding types differ for several panels (ToolbarBinding here,
   * AdjustPanelBinding for layoutTone, ExtraBinding for layoutWhiteBalance), so go by the type
   * when looking for a panel's views.
   */
  public final ToolbarBinding layoutColorBalance;

  public final ContrastAdjustBinding layoutContrast;

  public final ImageView btnCrop;

  public final LinearLayout layoutOne;

  public final LinearLayout tabDate;

  public final View viewDateActive;

  public final LinearLayout tabDust;

  public final View viewDustActive;

  public final ExposureAdjustBinding layoutExposure;

  public final TextView tvFilterTitle;

  public final TextView tvFilterSubtitle;

  public final DiscreteSeekBar seekIntensity;

  /**
   * Its marker view is viewFilterActive; the pair is matched only by argument position.
   */
  public final LinearLayout tabEffects;

  public final View viewFilterActive;

  public final LinearLayout layoutOptions;

  public final ColorAdjustBaseBinding layoutHsv;

  public final HueAdjustBaseBinding layoutHue;

  public final ImageView ivAdjust;

  public final ImageView ivDate;

  public final ImageView ivDust;

  public final ImageView ivEffects;

  public final ImageView ivLightLeak;

  /**
   * textThree to textEight keep the positional names of their parameters, so their role is fixed
   * only by where the caller passes them.
   */
  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  public final FrameLayout frameOne;

  public final ConstraintLayout layoutEffects;

  public final LinearLayout layoutDate;

  public final FrameLayout frameTwo;

  public final LinearLayout layoutFilterTitle;

  public final ConstraintLayout layoutIntensity;

  public final FrameLayout frameThree;

  public final FrameLayout frameFour;

  public final LinearLayout layoutTabs;

  public final FrameLayout frameFive;

  public final FrameLayout frameSix;

  /**
   * Filled from the parameter frameSeven, the seventh FrameLayout argument, while frameOne to
   * frameSix keep their parameter names.
   */
  public final FrameLayout layoutToolbar;

  public final ConstraintLayout layoutUnlock;

  public final LevelAdjustBindingBase layoutLevel;

  public final LinearLayout tabLightLeak;

  public final View viewLightLeakActive;

  public final ConstraintLayout containerFour;

  /**
   * Six sliders besides seekIntensity, filled from seekBarTwo to seekBarSeven in that argument
   * order.
   */
  public final DiscreteSeekBar seekBarTwo;

  public final DiscreteSeekBar seekBarThree;

  public final DiscreteSeekBar seekBarFour;

  public final DiscreteSeekBar seekBarFive;

  public final DiscreteSeekBar seekBarSix;

  public final DiscreteSeekBar seekBarSeven;

  public final TextView tvUnlock;

  public final TextView tvDateHide;

  public final TextView tvDateCustom;

  public final TextView tvDateFile;

  /**
   * Six RecyclerViews filled from listOne to listSix in order; the fifth keeps the name listFive.
   */
  public final RecyclerView rvAdjust;

  public final RecyclerView rvCategories;

  public final RecyclerView rvDust;

  public final RecyclerView rvFilters;

  public final RecyclerView listFive;

  public final RecyclerView rvLightLeak;

  public final SaturationBindingBase layoutSaturation;

  public final TextView tvSave;

  public final AdjustPanelBinding layoutTone;

  public final SeekBarPairBindingBase layoutSharpen;

  /**
   * The only GL surface in this binding, filled from the imageSurface argument.
   */
  public final ImageGLSurfaceView imageView;

  public final TextView tvAdjust;

  public final TextView tvFilterName;

  public final TextView tvDate;

  public final TextView tvDust;

  public final TextView tvEmptyFavorites;

  public final TextView tvEffects;

  public final TextView tvLightLeak;

  public final TextView tvDateCurrent;

  public final TextView tvIntensity;

  /**
   * Uses EffectControlsBinding, the two-slider panel with radius and strength seek bars, and is
   * registered as contained like the other nested panels.
   */
  public final EffectControlsBinding layoutVignette;

  public final ExtraBinding layoutWhiteBalance;

  /**
   * Takes every view as a positional argument, many of them of the same type. Adding or removing a
   * view therefore means changing the parameter, the field, the assignment and every caller's
   * argument order together. A slip among same-typed views compiles without error.
   */
  protected FilterEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adjustLayout, View viewOne, ImageView iconOne, SeekBarItemBinding seekBarItem,
      Button button, ToolbarBinding panelOne, ContrastAdjustBinding panelTwo, ImageView iconTwo,
      LinearLayout layoutOne, LinearLayout layoutTwo, View viewTwo, LinearLayout layoutThree,
      View viewThree, ExposureAdjustBinding panelThree, TextView textOne, TextView textTwo,
      DiscreteSeekBar seekBarOne, LinearLayout layoutFour, View viewFour, LinearLayout layoutFive,
      ColorAdjustBaseBinding panelFour, HueAdjustBaseBinding panelFive, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, ImageView iconSix, ImageView iconSeven, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight,
      FrameLayout frameOne, ConstraintLayout containerOne, LinearLayout layoutSix, FrameLayout frameTwo,
      LinearLayout layoutSeven, ConstraintLayout containerTwo, FrameLayout frameThree,
      FrameLayout frameFour, LinearLayout layoutEight, FrameLayout frameFive, FrameLayout frameSix,
      FrameLayout frameSeven, ConstraintLayout containerThree, LevelAdjustBindingBase panelSix,
      LinearLayout layoutNine, View viewFive, ConstraintLayout containerFour,
      DiscreteSeekBar seekBarTwo, DiscreteSeekBar seekBarThree, DiscreteSeekBar seekBarFour,
      DiscreteSeekBar seekBarFive, DiscreteSeekBar seekBarSix, DiscreteSeekBar seekBarSeven,
      TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve,
      RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour,
      RecyclerView listFive, RecyclerView listSix, SaturationBindingBase panelSeven, TextView textThirteen,
      AdjustPanelBinding panelEight, SeekBarPairBindingBase panelNine, ImageGLSurfaceView imageSurface,
      TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen,
      TextView textEighteen, TextView textNineteen, TextView textTwenty, TextView textTwentyOne,
      TextView textTwentyTwo, EffectControlsBinding effectControls, ExtraBinding panelTen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabAdjust = adjustLayout;
    this.viewAdjustActive = viewOne;
    this.btnBack = iconOne;
    this.layoutBrightness = seekBarItem;
    // setContainedBinding marks the included panel's binding as contained in this one, so the data
    // binding library treats it as part of this layout. Each of the twelve nested bindings gets
    // this call right after its field is set.
    setContainedBinding(this.layoutBrightness);
    this.btnUpgrade = button;
    this.layoutColorBalance = panelOne;
    setContainedBinding(this.layoutColorBalance);
    this.layoutContrast = panelTwo;
    setContainedBinding(this.layoutContrast);
    this.btnCrop = iconTwo;
    this.layoutOne = layoutOne;
    this.tabDate = layoutTwo;
    this.viewDateActive = viewTwo;
    this.tabDust = layoutThree;
    this.viewDustActive = viewThree;
    this.layoutExposure = panelThree;
    setContainedBinding(this.layoutExposure);
    this.tvFilterTitle = textOne;
    this.tvFilterSubtitle = textTwo;
    this.seekIntensity = seekBarOne;
    this.tabEffects = layoutFour;
    this.viewFilterActive = viewFour;
    this.layoutOptions = layoutFive;
    this.layoutHsv = panelFour;
    setContainedBinding(this.layoutHsv);
    this.layoutHue = panelFive;
    setContainedBinding(this.layoutHue);
    this.ivAdjust = iconThree;
    this.ivDate = iconFour;
    this.ivDust = iconFive;
    this.ivEffects = iconSix;
    this.ivLightLeak = iconSeven;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.frameOne = frameOne;
    this.layoutEffects = containerOne;
    this.layoutDate = layoutSix;
    this.frameTwo = frameTwo;
    this.layoutFilterTitle = layoutSeven;
    this.layoutIntensity = containerTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.layoutTabs = layoutEight;
    this.frameFive = frameFive;
    this.frameSix = frameSix;
    this.layoutToolbar = frameSeven;
    this.layoutUnlock = containerThree;
    this.layoutLevel = panelSix;
    setContainedBinding(this.layoutLevel);
    this.tabLightLeak = layoutNine;
    this.viewLightLeakActive = viewFive;
    this.containerFour = containerFour;
    this.seekBarTwo = seekBarTwo;
    this.seekBarThree = seekBarThree;
    this.seekBarFour = seekBarFour;
    this.seekBarFive = seekBarFive;
    this.seekBarSix = seekBarSix;
    this.seekBarSeven = seekBarSeven;
    // tvUnlock and the three date text fields come from textNine to textTwelve, in that order.
    this.tvUnlock = textNine;
    this.tvDateHide = textTen;
    this.tvDateCustom = textEleven;
    this.tvDateFile = textTwelve;
    this.rvAdjust = listOne;
    this.rvCategories = listTwo;
    this.rvDust = listThree;
    this.rvFilters = listFour;
    this.listFive = listFive;
    this.rvLightLeak = listSix;
    this.layoutSaturation = panelSeven;
    setContainedBinding(this.layoutSaturation);
    this.tvSave = textThirteen;
    this.layoutTone = panelEight;
    setContainedBinding(this.layoutTone);
    this.layoutSharpen = panelNine;
    setContainedBinding(this.layoutSharpen);
    this.imageView = imageSurface;
    this.tvAdjust = textFourteen;
    this.tvFilterName = textFifteen;
    this.tvDate = textSixteen;
    this.tvDust = textSeventeen;
    this.tvEmptyFavorites = textEighteen;
    this.tvEffects = textNineteen;
    this.tvLightLeak = textTwenty;
    this.tvDateCurrent = textTwentyOne;
    this.tvIntensity = textTwentyTwo;
    this.layoutVignette = effectControls;
    setContainedBinding(this.layoutVignette);
    this.layoutWhiteBalance = panelTen;
    setContainedBinding(this.layoutWhiteBalance);
  }
}
