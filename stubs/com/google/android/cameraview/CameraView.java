// Stand-in for Google's CameraView (com.google.android.cameraview.CameraView): a FrameLayout holding a camera implementation and its callbacks; the app starts and stops the camera itself.
package com.google.android.cameraview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    /** The camera implementation; the app may swap it for another one. */
    public CameraViewImpl b_4;

    /** The callbacks the implementation reports to. */
    public final b_2 c_4 = new b_2();

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Google's CameraView picks Camera1 or a Camera2 variant by API level and adds a preview
        // surface; this stub always uses Camera2Impl and adds no preview.
        b_4 = new Camera2Impl(c_4, context);
    }

    /** Public so a caller can keep the view's state across an implementation swap. */
    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    /** Callbacks an implementation calls when its camera opens or closes. */
    public static class b_2 {

        private boolean cameraOpened;

        public void onCameraOpened() {
            cameraOpened = true;
        }

        public void onCameraClosed() {
            cameraOpened = false;
        }

        /** Whether the last report was an open. */
        public boolean isCameraOpened() {
            return cameraOpened;
        }
    }
}
