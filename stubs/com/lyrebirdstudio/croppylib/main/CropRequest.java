/* Stand-in for Croppy's crop request (see com.lyrebirdstudio.croppylib.Croppy). */
package com.lyrebirdstudio.croppylib.main;

import android.net.Uri;

import java.util.List;

public abstract class CropRequest {

    private final Uri sourceUri;
    private final int requestCode;

    CropRequest(Uri sourceUri, int requestCode) {
        this.sourceUri = sourceUri;
        this.requestCode = requestCode;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** A crop of sourceUri whose result comes back under requestCode; the other settings are the crop screen's. */
    public static final class Auto extends CropRequest {
        public Auto(Uri sourceUri, int requestCode, StorageType storageType, List<?> excludedAspectRatios, CroppyTheme croppyTheme) {
            super(sourceUri, requestCode);
        }
    }
}
