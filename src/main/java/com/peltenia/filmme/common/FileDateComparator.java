/*
 * Sorts PhotoItem entries by the modification times of their files, and ImageProcessor.listPhotos
 * uses it.
 */
package com.peltenia.filmme.common;

import com.peltenia.filmme.model.PhotoItem;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders photos by last modified time, newest first
public final class FileDateComparator<T> implements Comparator<T> {
    public FileDateComparator() {
    }

    @Override
    public final int compare(T a, T b) {
        PhotoItem photo2 = (PhotoItem)b;
        Long lastModified2 = (new File(photo2.getAbsolutePath())).lastModified();
        PhotoItem photo1 = (PhotoItem)a;
        // Passing b's time before a's reverses the order. A missing file reads as time 0, so it
        // sorts last.
        return ComparisonsKt.compareValues(lastModified2, new File(photo1.getAbsolutePath()).lastModified());
    }
}
