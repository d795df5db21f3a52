/*
 * Maps the photo pager layout's pager, close button, date text and four action buttons into public
 * fields once, at construction. mapBindings finds each view by id and places it in the slot that
 * sViewsWithIds gives it, and the private constructor casts each slot into its field. The binding
 * declares no variables, so hasPendingBindings always returns false and the rebind hooks are
 * empty.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peltenia.filmme.R;

/**
 * Binding for the photo pager (activity_photo_pager): the pages, the photo's date and the action buttons.
 */
public class PhotoViewerBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root and the seven ids fill slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.edit, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }

    public final ViewPager viewpager;

    public final ImageView closeButton;

    public final TextView date;

    public final ImageView editButton;

    /**
     * Holds the view with id save, which is slot 5.
     */
    public final ImageView shareOrPermissionButton;

    public final ImageView shareButton;

    public final ImageView deleteButton;

    public PhotoViewerBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Fields are filled in slot order from 1 to 7, and each cast must match the view's type in the
     * layout or construction throws.
     */
    private PhotoViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewpager = (ViewPager) bindings[1];
        this.closeButton = (ImageView) bindings[2];
        this.date = (TextView) bindings[3];
        this.editButton = (ImageView) bindings[4];
        this.shareOrPermissionButton = (ImageView) bindings[5];
        this.shareButton = (ImageView) bindings[6];
        this.deleteButton = (ImageView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared first, so the binding tag set here is the only tag left on
        // the root.
        setRootTag(root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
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
