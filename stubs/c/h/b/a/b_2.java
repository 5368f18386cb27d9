// Stand-in for Google CameraView's Camera1 implementation (shortened name c.h.b.a.b_2): opens the first camera with android.hardware.Camera and shows its preview once the surface is ready.
package c.h.b.a;

import android.hardware.Camera;
import android.util.Log;

import com.google.android.cameraview.CameraView;
import com.google.android.cameraview.CameraViewImpl;

import java.io.IOException;

public class b_2 extends CameraViewImpl {

    private final q preview;
    private Camera camera;
    private boolean previewing;

    public b_2(CameraView.b_2 callbacks, q preview) {
        super(callbacks);
        this.preview = preview;
        preview.setOnReadyListener(new Runnable() {
            @Override
            public void run() {
                startPreviewIfReady();
            }
        });
    }

    /** Opens the first camera; false when there is none or it cannot be opened. */
    @Override
    public boolean l() {
        if (camera != null) {
            return true;
        }
        if (Camera.getNumberOfCameras() == 0) {
            return false;
        }
        try {
            // Always camera 0, whatever the facing; CameraView's Camera1 picks the camera that
            // matches the set facing.
            camera = Camera.open(0);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return false;
        }
        callbacks.onCameraOpened();
        startPreviewIfReady();
        return true;
    }

    /** Stops the preview and releases the camera. */
    @Override
    public void m() {
        if (camera == null) {
            return;
        }
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
        camera.release();
        camera = null;
        callbacks.onCameraClosed();
    }

    @Override
    public boolean isCameraOpened() {
        return camera != null;
    }

    /** The open camera, or null. */
    public Camera getCamera() {
        return camera;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    private void startPreviewIfReady() {
        if (camera == null || previewing || !preview.isReady()) {
            return;
        }
        try {
            // No preview size, focus mode or display orientation is set here, unlike CameraView's
            // Camera1, which sets them before the preview starts.
            camera.setPreviewDisplay(preview.getSurfaceHolder());
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            Log.w("CameraPreview", "Could not start the preview", e);
        }
    }
}
