/*
 * Holds the views of a single-slider panel: a DiscreteSeekBar with its value text, a reset icon,
 * and done and cancel icons. Arguments map by position, so arrowIcon becomes btnDone, leftIcon
 * becomes btnCancel and rightIcon becomes btnReset. Swapping ImageView arguments would still
 * compile but would wire the wrong icons.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class SeekBarItemBinding extends ViewDataBinding {

  public final ImageView btnDone;

  public final DiscreteSeekBar seekBar;

  public final LinearLayout panel;

  public final ImageView btnCancel;

  public final ImageView btnReset;

  public final TextView tvValue;

  protected SeekBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, DiscreteSeekBar seekBar, ImageView leftIcon, LinearLayout rootLayout,
      ImageView rightIcon, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = arrowIcon;
    this.seekBar = seekBar;
    this.btnCancel = leftIcon;
    this.panel = rootLayout;
    this.btnReset = rightIcon;
    this.tvValue = valueText;
  }
}
