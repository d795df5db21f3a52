/*
 * Stand-in for the CGE library's ImageGLSurfaceView (org.wysaid, not served): no GL renderer runs here.
 * It shows the image it is given as a plain ImageView, keeps the filter config and intensity, reports the
 * surface as created once attached, and hands back its image unfiltered as the result.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGENativeLibrary;

public class ImageGLSurfaceView extends ImageView {

    public enum DisplayMode {
        DISPLAY_SCALE_TO_FILL, DISPLAY_ASPECT_FILL, DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private Bitmap imageBitmap;
    private String filterConfig = "";
    private float filterIntensity = 1f;
    private OnSurfaceCreatedCallback surfaceCreatedCallback;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (surfaceCreatedCallback != null) {
            post(surfaceCreatedCallback::surfaceCreated);
        }
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
    }

    public void setDisplayMode(DisplayMode mode) {
        setScaleType(mode == DisplayMode.DISPLAY_ASPECT_FIT ? ScaleType.FIT_CENTER
                : mode == DisplayMode.DISPLAY_ASPECT_FILL ? ScaleType.CENTER_CROP : ScaleType.FIT_XY);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
        CGENativeLibrary.loadImages(config);
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    /** The "rendered" result: the image as given, since no filter runs here. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        callback.get(imageBitmap == null ? null : imageBitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public void release() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
