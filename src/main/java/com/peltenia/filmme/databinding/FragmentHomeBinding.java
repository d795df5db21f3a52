/*
 * Exposes the home screen's card containers as public fields, filled once by the constructor. The
 * class is abstract and holds no binding logic of its own.
 */
package com.peltenia.filmme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home screen (fragment_home): the camera, editor, store and gallery cards in a
 * linear root.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final LinearLayout cameraCard;

  public final LinearLayout pickerCard;

  public final LinearLayout galleryCard;

  public final LinearLayout rootLayout;

  public final LinearLayout permissionCard;

  /**
   * Each container is stored under a new name: layoutCamera becomes cameraCard, layoutEditor
   * becomes pickerCard, layoutGallery becomes galleryCard, layoutStore becomes permissionCard and
   * root becomes rootLayout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camera, ImageView editor, ImageView gallery, LinearLayout layoutCamera,
      LinearLayout layoutEditor, LinearLayout layoutGallery, LinearLayout root,
      LinearLayout layoutStore, ImageView store) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCard = layoutCamera;
    this.pickerCard = layoutEditor;
    this.galleryCard = layoutGallery;
    this.rootLayout = root;
    this.permissionCard = layoutStore;
  }
}
