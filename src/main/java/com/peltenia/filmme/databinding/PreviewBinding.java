/*
 * Maps the preview layout's image, back button and save text into public fields once, at
 * construction. The binding has no variables, so it never reports pending bindings and its rebind
 * hooks do nothing.
 */
package com.peltenia.filmme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltenia.filmme.R;

/**
 * Binding for the preview screen (activity_preview_editor): the saved photo, back and save.
 */
public class PreviewBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.save, 3);
    }

    public final ImageView imageView;

    public final ImageView backButton;

    /**
     * Save is a TextView rather than an ImageView, and the cast from slot 3 depends on that.
     */
    public final TextView saveButton;

    public PreviewBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 4 is the root plus image_view, back and save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * The root tag is cleared before setRootTag, so only the binding tag remains.
     */
    private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.saveButton = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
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
