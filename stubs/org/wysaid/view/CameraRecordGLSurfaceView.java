/*
 * Stand-in for the CGE library's CameraRecordGLSurfaceView (org.wysaid, not served): there is no camera
 * device or GL renderer here. It keeps the filter config and intensity it is given, loads the LUT images
 * a config names through the app's callback, calls the app's callbacks, takes a blank frame of its own
 * size as the picture, and writes the recording file.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.wysaid.nativePort.CGENativeLibrary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import media.core.camera.CameraController;

public class CameraRecordGLSurfaceView extends SurfaceView {

    public interface OnCreateCallback {
        void createOver();
    }

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    public interface ReleaseOKCallback {
        void releaseOK();
    }

    public interface StartRecordingCallback {
        void startRecordingOver(boolean success);
    }

    public interface EndRecordingCallback {
        void endRecordingOK();
    }

    private String filterConfig = "";
    private float filterIntensity = 1f;
    private OnCreateCallback onCreateCallback;
    private String recordingPath;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onCreateCallback != null) {
            post(onCreateCallback::createOver);
        }
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        onCreateCallback = callback;
    }

    public void presetCameraForward(boolean isBackCamera) {
    }

    public void switchCamera() {
    }

    public void setFitFullView(boolean fit) {
    }

    /** The preview's aspect ratio, 43 (4:3) or 169 (16:9). */
    public void setCameraRatio(int ratio, boolean restartCamera) {
    }

    public boolean setFlashLightMode(String mode) {
        return true;
    }

    public CameraController cameraInstance() {
        return CameraController.getInstance();
    }

    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback callback) {
        callback.onAutoFocus(true, null);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
        CGENativeLibrary.loadImages(config);
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    /** The "picture": a blank frame of the view's size, handed over as the camera would, after the call. */
    public void takePicture(TakePictureCallback callback, Camera.ShutterCallback shutterCallback, String config,
                            float intensity, boolean isFrontMirror) {
        CGENativeLibrary.loadImages(config);
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        post(() -> callback.takePictureOK(frame));
    }

    public boolean isRecording() {
        return recordingPath != null;
    }

    public void startRecording(String path, StartRecordingCallback callback) {
        recordingPath = path;
        callback.startRecordingOver(true);
    }

    public void pauseRecording() {
    }

    public void resumeRecording() {
    }

    /** Writes the recording file and reports the end. */
    public void endRecording(EndRecordingCallback callback) {
        File file = new File(recordingPath);
        recordingPath = null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        callback.endRecordingOK();
    }

    public void release(ReleaseOKCallback callback) {
        if (callback != null) {
            callback.releaseOK();
        }
    }

    public void onPause() {
        CameraController.getInstance().stop();
    }

    public void onResume() {
    }
}
