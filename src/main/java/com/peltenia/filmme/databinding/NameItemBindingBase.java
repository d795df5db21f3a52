/*
 * Exposes the name item's three views as public final, NonNull fields assigned once from the
 * constructor.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NameItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageButton checkedButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Unlike in the date item base, the root here is the second argument, between checkedButton and
   * nameText, so callers must keep that order.
   */
  protected NameItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton checkedButton, ConstraintLayout rootLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedButton = checkedButton;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
  }
}
