/*
 * Holds a panel with two seek bar rows, one for amount and one for radius, each with its own
 * layout, reset image and value text, plus done and cancel images, a title and a value text. Every
 * view is a public final, NonNull field set once in the constructor from a parameter with a
 * different, positional name.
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

public abstract class SeekBarPairBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * panel receives the rootLayout argument.
   */
  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final ImageView btnResetAmount;

  @NonNull
  public final ImageView btnResetRadius;

  @NonNull
  public final DiscreteSeekBar seekAmount;

  @NonNull
  public final DiscreteSeekBar seekRadius;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRadius;

  /**
   * Parameters pair left with amount and right with radius: leftSeekBar becomes seekAmount,
   * leftArrow becomes btnResetAmount and leftLabel becomes tvAmount. leftIcon and rightIcon become
   * btnDone and btnCancel.
   */
  protected SeekBarPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView valueText,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, LinearLayout rootLayout,
      ImageView leftArrow, ImageView rightArrow, DiscreteSeekBar leftSeekBar,
      DiscreteSeekBar rightSeekBar, TextView leftLabel, TextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = leftIcon;
    this.btnCancel = rightIcon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.panel = rootLayout;
    this.btnResetAmount = leftArrow;
    this.btnResetRadius = rightArrow;
    this.seekAmount = leftSeekBar;
    this.seekRadius = rightSeekBar;
    this.tvAmount = leftLabel;
    this.tvRadius = rightLabel;
  }
}
