/* Stand-in for Croppy's storage type (see com.lyrebirdstudio.croppylib.Croppy). */
package com.lyrebirdstudio.croppylib.main;

public enum StorageType {
    EXTERNAL
}
