/*
 * Stand-in for the Croppy crop library (com.lyrebirdstudio.croppylib, not served): it hands the crop to
 * the system's crop intent with the caller's request code; the cropped image comes back as the Uri in
 * the result's data, where the caller reads it.
 */
package com.lyrebirdstudio.croppylib;

import android.app.Activity;
import android.content.Intent;

import com.lyrebirdstudio.croppylib.main.CropRequest;

public final class Croppy {

    private Croppy() {
    }

    public static void start(Activity activity, CropRequest cropRequest) {
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(cropRequest.getSourceUri(), "image/*")
                .putExtra("crop", "true")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, cropRequest.getRequestCode());
    }
}
