// Stand-in for Google's CameraViewImpl base (plain name): a camera implementation that a CameraView holds.
package com.google.android.cameraview;

public abstract class CameraViewImpl {

    protected final CameraView.b_2 callbacks;

    protected CameraViewImpl(CameraView.b_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Starts the camera; returns whether it opened. */
    public abstract boolean l();

    /** Stops the camera; does nothing when it is not open. */
    public abstract void m();

    public abstract boolean isCameraOpened();
}
