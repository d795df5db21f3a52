/*
 * Holds final references to the tone panel's views. The protected constructor sets each one once,
 * from views that a subclass passes in.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Binding for the tone panel (layout_highlight_shadow): a shadows row and a highlights row, each with
 * its slider, value and reset, and the panel's cancel and done buttons.
 */
public abstract class AdjustPanelBinding extends ViewDataBinding {

  public final ImageView btnDone;

  public final ImageView btnCancel;

  public final DiscreteSeekBar seekHighlights;

  public final LinearLayout panel;

  public final ImageView btnResetHighlights;

  public final ImageView btnResetShadows;

  public final DiscreteSeekBar seekShadows;

  public final TextView tvHighlights;

  public final TextView tvShadows;

  /**
   * The parameter names differ from the fields: apply becomes btnDone, close becomes btnCancel,
   * rootLayout becomes panel, highlight becomes seekHighlights and valueHighlight becomes
   * tvHighlights. The two DiscreteSeekBar parameters share a type, and so do the two value
   * TextViews, so passing either pair in swapped order still compiles but binds the wrong row.
   */
  protected AdjustPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView apply, ImageView close, DiscreteSeekBar highlight, TextView labelHighlight,
      TextView labelShadow, ConstraintLayout layoutHighlight, ConstraintLayout layoutShadow,
      LinearLayout rootLayout, ImageView resetHighlight, ImageView resetShadow, DiscreteSeekBar shadow,
      TextView valueHighlight, TextView valueShadow) {
    // The base constructor has to run first. Every field assignment after it is final and happens
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = apply;
    this.btnCancel = close;
    this.seekHighlights = highlight;
    this.panel = rootLayout;
    this.btnResetHighlights = resetHighlight;
    this.btnResetShadows = resetShadow;
    this.seekShadows = shadow;
    this.tvHighlights = valueHighlight;
    this.tvShadows = valueShadow;
  }
}
