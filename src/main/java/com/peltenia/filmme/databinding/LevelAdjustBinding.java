/*
 * Binds the levels adjustment panel: three rows for dark, light and gamma, each with a container,
 * label, seek bar, value text and reset image, plus close and apply images. The public constructor
 * maps the tree into an 18-slot array using sViewsWithIds. The private one casts each slot and
 * passes it to LevelAdjustBindingBase, which stores it under its own field name. No variables
 * exist, so the rebind cycle only clears the dirty flag.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class LevelAdjustBinding extends LevelAdjustBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes are grouped five per row (container, label, seek bar, value, reset): dark takes 1 to
    // 5, light 6 to 10 and gamma 11 to 15, then close is 16 and apply 17. Index 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_level_dark, 1);
    sViewsWithIds.put(R.id.label_level_dark, 2);
    sViewsWithIds.put(R.id.level_dark_adjust, 3);
    sViewsWithIds.put(R.id.value_level_dark_adjust, 4);
    sViewsWithIds.put(R.id.reset_level_dark_adjust, 5);
    sViewsWithIds.put(R.id.layout_level_light, 6);
    sViewsWithIds.put(R.id.label_level_light, 7);
    sViewsWithIds.put(R.id.level_light_adjust, 8);
    sViewsWithIds.put(R.id.value_level_light_adjust, 9);
    sViewsWithIds.put(R.id.reset_level_light_adjust, 10);
    sViewsWithIds.put(R.id.layout_level_gamma, 11);
    sViewsWithIds.put(R.id.label_level_gamma, 12);
    sViewsWithIds.put(R.id.level_gamma_adjust, 13);
    sViewsWithIds.put(R.id.value_level_gamma_adjust, 14);
    sViewsWithIds.put(R.id.reset_level_gamma_adjust, 15);
    sViewsWithIds.put(R.id.close, 16);
    sViewsWithIds.put(R.id.apply, 17);
  }

  private long mDirtyFlags = -1L;

  public LevelAdjustBinding(DataBindingComponent bindingComponent, View root) {
    // 18 is the highest index, 17, plus one, which leaves room for the root at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LevelAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not index order. For example,
    // bindings[17] (apply) goes first and ends up as btnDone, and bindings[3] (dark seek bar)
    // becomes seekBlack.
    super(bindingComponent, root, 0
        , (ImageView) bindings[17]
        , (ImageView) bindings[16]
        , (TextView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[6]
        , (DiscreteSeekBar) bindings[3]
        , (DiscreteSeekBar) bindings[13]
        , (DiscreteSeekBar) bindings[8]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[15]
        , (ImageView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[9]
        );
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
