/*
 * Holds a section index and exposes its label: setting the index runs it through LabelMapper into
 * sectionLabel, and observers such as LabelObserver receive the result.
 */
package com.peltenia.filmme.sections;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class PageViewModel extends ViewModel {
    private final MutableLiveData<Integer> sectionIndex = new MutableLiveData<>();
    private final LiveData<String> sectionLabel;

    public PageViewModel() {
        LiveData<String> map = Transformations.map(this.sectionIndex, LabelMapper.INSTANCE);
        this.sectionLabel = map;
    }

    public final LiveData<String> getSectionLabel() {
        return this.sectionLabel;
    }

    public final void setSectionIndex(int index) {
        // setValue must run on the main thread, and it delivers the new value to active observers.
        this.sectionIndex.setValue(index);
    }
}
