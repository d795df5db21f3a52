/*
 * Stand-in for the CGE image library's native bridge (org.wysaid, not served): no GL renderer runs here.
 * It keeps the app's image-loading callback and asks it for every LUT a filter config names, as the
 * library does, and hands back the input bitmap unfiltered.
 */
package org.wysaid.nativePort;

import android.graphics.Bitmap;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static final Pattern LUT = Pattern.compile("@adjust\\s+lut\\s+(\\S+)");
    private static LoadImageCallback loadImageCallback;
    private static Object callbackArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    /** Loads each LUT image of config through the registered callback, as the renderer would. */
    public static void loadImages(String config) {
        Matcher matcher = LUT.matcher(config == null ? "" : config);
        while (loadImageCallback != null && matcher.find()) {
            Bitmap lut = loadImageCallback.loadImage(matcher.group(1), callbackArg);
            if (lut != null) {
                loadImageCallback.loadImageOK(lut, callbackArg);
            }
        }
    }

    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        loadImages(config);
        return bmp.copy(Bitmap.Config.ARGB_8888, false);
    }
}
