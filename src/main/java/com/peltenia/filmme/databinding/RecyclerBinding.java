/*
 * Binds a list screen with a top bar (a close image and a title) over a RecyclerView. The public
 * constructor maps the tree into five slots, and the private one passes them to
 * FilterListBaseBinding and then clears the tag on rootLayout. It declares no variables, so each
 * rebind only clears mDirtyFlags.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenia.filmme.R;

public class RecyclerBinding extends FilterListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indexes: top bar layout 1, close 2, title 3, list 4. Slot 0 is left for the root.
    sViewsWithIds.put(R.id.layout_top, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  private long mDirtyFlags = -1L;

  public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as close, root, top bar, list, title. Both ConstraintLayouts share a type,
    // so swapping bindings[0] and bindings[1] would compile but mix up the root and the top bar.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        );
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
