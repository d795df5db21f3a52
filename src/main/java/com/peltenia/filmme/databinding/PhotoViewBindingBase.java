/*
 * Holds the photo screen's PhotoView, an ImageView subclass from the PhotoView library, and its
 * root FrameLayout as public final fields, each set once in the constructor.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBindingBase extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final FrameLayout rootLayout;

  protected PhotoViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.rootLayout = rootLayout;
  }
}
