// Stand-in for Google CameraView's surface preview (shortened name c.h.b.a.q): a SurfaceView added to the parent that reports when its surface is ready.
package c.h.b.a;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class q {

    private final SurfaceView surfaceView;
    private boolean ready;
    private Runnable onReady;

    public q(Context context, ViewGroup parent) {
        surfaceView = new SurfaceView(context);
        parent.addView(surfaceView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Ready as soon as the surface is created here; CameraView's SurfaceViewPreview
                // counts as ready only once the surface has a size, and reports it from
                // surfaceChanged.
                ready = true;
                if (onReady != null) {
                    onReady.run();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                ready = false;
            }
        });
    }

    public SurfaceView getView() {
        return surfaceView;
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceView.getHolder();
    }

    /** Whether the surface exists, so a camera can draw into it. */
    public boolean isReady() {
        return ready;
    }

    /** Runs the given code each time the surface is created. */
    public void setOnReadyListener(Runnable onReady) {
        this.onReady = onReady;
    }
}
