/*
 * Stand-in for the image-saving helper of the camera library's media.core package (not served): it names
 * a photo after a time and writes a bitmap as a JPEG into the photo folder (StoragePaths).
 */
package media.core.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageIO {

    private ImageIO() {
    }

    /** The name of a photo taken at time, after the SimpleDateFormat pattern. */
    public static String getFileName(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /** Writes bitmap to <photo folder>/<name>.jpg and returns its path, or "" when it can't be written. */
    public static String saveBitmap(Bitmap bitmap, String name) {
        File file = new File(StoragePaths.getOutputDirectory(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
