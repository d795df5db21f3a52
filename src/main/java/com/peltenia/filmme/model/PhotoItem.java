/*
 * A picked photo: an id, file path and bucket name fixed at construction, plus a selection flag
 * that can be toggled. equals and hashCode compare all four fields, so the same photo in a
 * different selected state counts as a different value.
 */
package com.peltenia.filmme.model;

import com.peltenia.filmme.model.base.SerializableModel;

import java.util.Objects;

public final class PhotoItem extends SerializableModel {
    private final String absolutePath;
    private final String bucketName;
    private final long id;
    private boolean selected;

    public PhotoItem(long id, String absolutePath, String bucketName, boolean selected) {
        this.id = id;
        this.absolutePath = absolutePath;
        this.bucketName = bucketName;
        this.selected = selected;
    }

    public final String getAbsolutePath() {
        return this.absolutePath;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public boolean equals(Object other) {
        // Objects.equals lets two null paths or two null bucket names compare as equal.
        return this == other || !(!(other instanceof PhotoItem) || this.id != ((PhotoItem) other).id || !Objects.equals(this.absolutePath, ((PhotoItem) other).absolutePath) || !Objects.equals(this.bucketName, ((PhotoItem) other).bucketName) || this.selected != ((PhotoItem) other).selected);
    }

    public int hashCode() {
        // Each field folds in as result times 31 plus its hash; for example, id 1, both strings
        // null and selected true give 31, then 961, then 29791, and finally 29792.
        int result = Long.hashCode(this.id) * 31;
        String str = this.absolutePath;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.bucketName;
        int result3 = (result2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.selected;
        return result3 + (z ? 1 : 0);
    }

    public String toString() {
        return "PhotoItem(id=" + this.id + ", absolutePath=" + this.absolutePath + ", bucketName=" + this.bucketName + ", selected=" + this.selected + ")";
    }
}
