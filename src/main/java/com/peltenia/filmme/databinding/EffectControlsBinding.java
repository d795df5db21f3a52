/*
 * Holds final references to one panel's views: two DiscreteSeekBar rows, each with a label, a
 * value text and a reset icon, plus done and cancel icons. The constructor maps positional
 * arguments to named fields, e.g. iconOne becomes btnDone and iconStart becomes btnResetRadius. A
 * caller must therefore pass the views in exactly this order; swapping two arguments of the same
 * type still compiles but binds the wrong views.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class EffectControlsBinding extends ViewDataBinding {

  public final ImageView btnDone;

  public final ImageView btnCancel;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final LinearLayout panel;

  public final DiscreteSeekBar seekRadius;

  public final ImageView btnResetRadius;

  public final ImageView btnResetStrength;

  public final DiscreteSeekBar seekStrength;

  public final TextView tvRadius;

  public final TextView tvStrength;

  protected EffectControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, TextView labelOne, TextView labelTwo,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, LinearLayout rootLayout,
      DiscreteSeekBar seekBarOne, ImageView iconStart, ImageView iconEnd,
      DiscreteSeekBar seekBarTwo, TextView valueOne, TextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = iconOne;
    this.btnCancel = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.panel = rootLayout;
    this.seekRadius = seekBarOne;
    this.btnResetRadius = iconStart;
    this.btnResetStrength = iconEnd;
    this.seekStrength = seekBarTwo;
    this.tvRadius = valueOne;
    this.tvStrength = valueTwo;
  }
}
