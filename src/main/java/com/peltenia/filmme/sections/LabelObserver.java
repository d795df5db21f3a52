/*
 * Writes each new label emitted by LiveData into the TextView given at construction, replacing its
 * current text.
 */
package com.peltenia.filmme.sections;

import android.widget.TextView;

import androidx.lifecycle.Observer;

final class LabelObserver implements Observer<String> {
    final TextView textView;

    LabelObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onChanged(String label) {
        this.textView.setText(label);
    }
}
