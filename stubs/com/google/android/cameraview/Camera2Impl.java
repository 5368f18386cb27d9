// Stand-in for Google's Camera2 implementation (plain name): the CameraView's default one; it starts when android.hardware.camera2 lists a camera and opens no device.
package com.google.android.cameraview;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class Camera2Impl extends CameraViewImpl {

    private final Context context;
    private boolean opened;

    public Camera2Impl(CameraView.b_2 callbacks, Context context) {
        super(callbacks);
        this.context = context;
    }

    /** Fails only when the camera service is missing or lists no camera. */
    @Override
    public boolean l() {
        if (opened) {
            return true;
        }
        CameraManager manager = context.getSystemService(CameraManager.class);
        if (manager == null) {
            return false;
        }
        try {
            if (manager.getCameraIdList().length == 0) {
                return false;
            }
        } catch (CameraAccessException | RuntimeException e) {
            return false;
        }
        // Google's Camera2 reports onCameraOpened later, from the camera device's state callback;
        // this stub reports it at once, before l returns.
        opened = true;
        callbacks.onCameraOpened();
        return true;
    }

    @Override
    public void m() {
        if (opened) {
            opened = false;
            callbacks.onCameraClosed();
        }
    }

    @Override
    public boolean isCameraOpened() {
        return opened;
    }
}
