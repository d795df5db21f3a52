/* Stand-in for Croppy's theme (see com.lyrebirdstudio.croppylib.Croppy): the crop screen's accent colour. */
package com.lyrebirdstudio.croppylib.main;

public final class CroppyTheme {

    private final int accentColor;

    public CroppyTheme(int accentColor) {
        this.accentColor = accentColor;
    }
}
