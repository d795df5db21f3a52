/*
 * Wraps an inflated view tree that holds one button. The public constructor maps the tree into a
 * two-slot array, and the private one hands slot 1 to the base class as allowButton and keeps slot
 * 0 as the root layout. No variables or observable fields exist, so the dirty-flag methods only
 * track whether the first, empty rebind has run.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

public class AllowButtonBinding extends ButtonBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // mapBindings stores the view with this id at index 1. Index 0 is not listed here, and the
    // constructor takes that slot as the root.
    sViewsWithIds.put(R.id.allow, 1);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before anything
   * reads it.
   */
  private long mDirtyFlags = -1L;

  /**
   * Kept here because ButtonBindingBase has no root field; the constructor uses it only to clear
   * the root's tag.
   */
  private final LinearLayout rootLayout;

  public AllowButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AllowButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
