/*
 * Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker, not served): it hands the pick to
 * the system's image-pick intent, started from the caller fragment with request code 2404; the picked image
 * comes back as the Uri in the result's data, where the caller reads it.
 */
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ImagePicker {

    public static final int REQUEST_CODE = 2404;

    public static final Companion Companion = new Companion();

    private ImagePicker() {
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder with(Fragment fragment) {
            return new Builder(fragment);
        }
    }

    public static final class Builder {

        private final Fragment fragment;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** The system's picker only offers stored images, so this leaves nothing to set. */
        public Builder galleryOnly() {
            return this;
        }

        public void start() {
            fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE);
        }
    }
}
