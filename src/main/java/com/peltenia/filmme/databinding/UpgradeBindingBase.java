/*
 * Exposes the upgrade screen's four views as public final, NonNull fields, each assigned once in
 * the constructor.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UpgradeBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button upgradeButton;

  /**
   * Arguments map one-to-one onto the same-named fields. Button extends TextView, so the upgrade
   * button could be passed as descriptionText and still compile; only the upgradeButton parameter
   * demands a Button.
   */
  protected UpgradeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, FrameLayout rootLayout, TextView descriptionText,
      Button upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.upgradeButton = upgradeButton;
  }
}
