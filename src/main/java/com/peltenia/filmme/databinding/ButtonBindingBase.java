/*
 * Base type that exposes the allow button as a public final field, set once from the constructor
 * argument before any subclass code runs.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
  @NonNull
  public final Button allowButton;

  protected ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button allowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowButton = allowButton;
  }
}
