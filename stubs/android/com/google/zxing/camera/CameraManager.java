package com.google.zxing.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for the zxing capture module's camera manager (the camera is a device): the camera
 * opens but gives no frames, and it has no flash to switch.
 */
public final class CameraManager {

    private static CameraManager cameraManager;

    private CameraManager() {
    }

    /**
     * Initialises the manager once.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the camera into the surface.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
    }

    /**
     * Closes the camera.
     */
    public void closeDriver() {
    }

    /**
     * Switches the flash; reports whether it was switched.
     */
    public boolean setFlashLight(boolean on) {
        return false;
    }
}
