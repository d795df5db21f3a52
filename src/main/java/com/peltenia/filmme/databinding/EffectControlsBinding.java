package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Binding for an included layout that FilterEditorBinding holds as effectControls. It has two
 * DiscreteSeekBars and no nested bindings, so the constructor only stores references.
 */
public abstract class EffectControlsBinding extends ViewDataBinding {

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final LinearLayout rootLayout;

  public final DiscreteSeekBar seekBarOne;

  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final DiscreteSeekBar seekBarTwo;

  public final TextView valueOne;

  public final TextView valueTwo;

  /**
   * Positional arguments with repeated types (four ImageViews, four TextViews, two
   * ConstraintLayouts) mean a swapped pair compiles silently and binds the wrong view.
   */
  protected EffectControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, TextView labelOne, TextView labelTwo,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, LinearLayout rootLayout,
      DiscreteSeekBar seekBarOne, ImageView iconStart, ImageView iconEnd,
      DiscreteSeekBar seekBarTwo, TextView valueOne, TextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.rootLayout = rootLayout;
    this.seekBarOne = seekBarOne;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.seekBarTwo = seekBarTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
  }
}
