package com.peltenia.filmme.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The exposure panel (layout_exposure): the same one-slider panel as the contrast panel.
 */
public class ExposureAdjustBinding extends ContrastAdjustBinding {

    public ExposureAdjustBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
