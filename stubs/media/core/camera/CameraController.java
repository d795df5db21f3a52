/*
 * Stand-in for the camera helper of the camera library's media.core package (not served): there is no
 * camera device here, so stopping the camera and setting its focus mode change nothing.
 */
package media.core.camera;

public final class CameraController {

    private static final CameraController INSTANCE = new CameraController();

    private CameraController() {
    }

    public static CameraController getInstance() {
        return INSTANCE;
    }

    public void stop() {
    }

    public void setFocusMode(String focusMode) {
    }
}
