/*
 * Binds the saturation panel: a root LinearLayout, a value text, a DiscreteSeekBar, a reset image,
 * and close and apply images. The public constructor fills a six-slot array from the view tree.
 * The private one casts each slot and passes it to SaturationBindingBase, which stores it under
 * its own field name. Construction then requests a rebind, which only clears the dirty flag.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SaturationBinding extends SaturationBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is absent, so that slot holds the root; 1 to 5 go to the value text, seek bar,
    // reset, close and apply.
    sViewsWithIds.put(R.id.value_saturation, 1);
    sViewsWithIds.put(R.id.saturation_adjust, 2);
    sViewsWithIds.put(R.id.reset, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.apply, 5);
  }

  private long mDirtyFlags = -1L;

  public SaturationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SaturationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[3]
        , (DiscreteSeekBar) bindings[2]
        , (TextView) bindings[1]
        );
    // panel is the root LinearLayout (bindings[0]). Its mapping tag is cleared before setRootTag
    // links the root to this binding.
    this.panel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
