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
 * Holds a mirrored pair of controls. Each side has an icon, an arrow, a DiscreteSeekBar, a label
 * and a layout, under a shared title and value text in a linear root.
 */
public abstract class SeekBarPairBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final DiscreteSeekBar leftSeekBar;

  @NonNull
  public final DiscreteSeekBar rightSeekBar;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView rightLabel;

  /**
   * Left and right views share types pairwise, so swapping a left and a right argument compiles
   * but binds the wrong side.
   */
  protected SeekBarPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView valueText,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, LinearLayout rootLayout,
      ImageView leftArrow, ImageView rightArrow, DiscreteSeekBar leftSeekBar,
      DiscreteSeekBar rightSeekBar, TextView leftLabel, TextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rootLayout = rootLayout;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.leftSeekBar = leftSeekBar;
    this.rightSeekBar = rightSeekBar;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
  }
}
