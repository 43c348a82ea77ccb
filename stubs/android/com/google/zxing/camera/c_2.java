package com.google.zxing.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for the zxing capture module's camera manager (the camera is a device): the camera
 * opens but gives no frames, and it has no flash to switch.
 */
public final class c_2 {

    private static c_2 cameraManager;

    private c_2() {
    }

    /**
     * Initialises the manager once.
     */
    public static void g(Context context) {
        if (cameraManager == null) {
            cameraManager = new c_2();
        }
    }

    public static c_2 c() {
        return cameraManager;
    }

    /**
     * Opens the camera into the surface.
     */
    public void h(SurfaceHolder holder) throws IOException {
    }

    /**
     * Closes the camera.
     */
    public void b() {
    }

    /**
     * Switches the flash; reports whether it was switched.
     */
    public boolean k(boolean on) {
        return false;
    }
}
