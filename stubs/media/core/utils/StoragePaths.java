/*
 * Stand-in for the storage helper of the camera library's media.core package, which no registry serves:
 * it names the folder the camera and the editor save their photos into, and the gallery lists.
 */
package media.core.utils;

import android.os.Environment;

public final class StoragePaths {

    private StoragePaths() {
    }

    /** The photo folder, DCIM/FilmMe in shared storage; it is created when missing. */
    public static String getOutputDirectory() {
        java.io.File dir = new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "FilmMe");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
