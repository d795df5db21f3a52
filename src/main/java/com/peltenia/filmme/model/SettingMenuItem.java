/*
 * One settings row with a fixed name, a value and a checkbox state; the two-argument constructor
 * starts unchecked. Equality and hashing cover name, value and checked, so toggling the check
 * changes both.
 */
package com.peltenia.filmme.model;

import com.peltenia.filmme.model.base.SerializableModel;

import java.util.Objects;

public final class SettingMenuItem extends SerializableModel {
    private final String name;
    private boolean checked;
    private String value;

    public SettingMenuItem(String name, String value) {
        this(name, value, false);
    }

    public SettingMenuItem(String name, String value, boolean checked) {
        this.name = name;
        this.value = value;
        this.checked = checked;
    }


    public final boolean isChecked() {
        return this.checked;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setChecked(boolean z) {
        this.checked = z;
    }

    public boolean equals(Object other) {
        return this == other || !(!(other instanceof SettingMenuItem) || !Objects.equals(this.name, ((SettingMenuItem) other).name) || !Objects.equals(this.value, ((SettingMenuItem) other).value) || this.checked != ((SettingMenuItem) other).checked);
    }

    public int hashCode() {
        // A null name or value hashes as 0; for example, name "a", value null and unchecked give
        // (97*31+0)*31 = 93217, and checked adds 1.
        int hashCode = ((this.name != null) ? this.name.hashCode() : 0);
        int hashCode2 = ((hashCode * 31) + ((this.value != null) ? this.value.hashCode() : 0)) * 31;
        boolean z = this.checked;
        return hashCode2 + ((z) ? 1 : 0);
    }

    public String toString() {
        return "SettingMenuItem(name=" + this.name + ", value=" + this.value + ", checked=" + this.checked + ")";
    }
}
