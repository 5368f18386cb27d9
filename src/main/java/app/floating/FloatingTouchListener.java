/*
 * Touch handler that moves the floating window by rewriting the shared layout params and pushing
 * them to the service's window manager. A gesture must begin with ACTION_DOWN, which records the
 * start point that each later ACTION_MOVE measures from.
 */
package app.floating;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.Teldatro.ltemode4G.Services.Floating_service;

/**
 * Drags the floating window: the window follows the finger from where it was when touched.
 */
public class FloatingTouchListener implements View.OnTouchListener {
    public final Floating_service service;
    public final WindowManager.LayoutParams params;
    public int initialX, initialY;
    public float touchX, touchY;

    public FloatingTouchListener(Floating_service service, WindowManager.LayoutParams params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = params.x;
                initialY = params.y;
                touchX = event.getRawX();
                touchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view moves under the finger: down at
                // raw x 100 with window x 40, then a move to raw 130, gives x 70.
                params.x = initialX + (int) (event.getRawX() - touchX);
                params.y = initialY + (int) (event.getRawY() - touchY);
                service.windowManager.updateViewLayout(service.popupView, params);
                return true;
        }
        // Other actions, ACTION_UP among them, return false and are not consumed.
        return false;
    }
}
