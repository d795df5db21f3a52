/*
 * Holds the date item's views as public final, NonNull fields, each assigned once in the
 * constructor.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DateItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Two of the arguments are ImageViews, so argument order alone decides which one becomes
   * checkedImage and which becomes imageView.
   */
  protected DateItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkedImage, TextView dateText, ImageView imageView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedImage = checkedImage;
    this.dateText = dateText;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }
}
