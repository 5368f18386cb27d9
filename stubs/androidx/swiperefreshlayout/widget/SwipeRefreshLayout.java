// Stand-in for AndroidX SwipeRefreshLayout (androidx.swiperefreshlayout.widget.SwipeRefreshLayout): a frame around a scrolling child that starts a refresh when pulled down at the top.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A pull starts when the finger moves down past the touch slop while the first child cannot
 * scroll further up and no refresh is running. Lifting the finger more than 64dp below where it
 * went down sets refreshing and calls the listener. No spinner is drawn.
 */
public class SwipeRefreshLayout extends FrameLayout {

    /**
     * Pulls are read only from intercepted touch events; AndroidX's layout also takes them from
     * the nested scrolling of its child.
     */
    private static final int REFRESH_DISTANCE_DP = 64;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private final int touchSlop;
    private final float refreshDistance;
    private float downY;
    private boolean pulling;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = REFRESH_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Only records the state; the listener is not called. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event, false);
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event, true);
        return true;
    }

    /** Follows a pull; when handling, lifting the finger far enough below where it went down refreshes. */
    private void track(MotionEvent event, boolean handling) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkPullStart(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (handling && pulling && event.getY() - downY > refreshDistance) {
                    startRefresh();
                }
                pulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                break;
        }
    }

    private void checkPullStart(float y) {
        if (!pulling && !refreshing && isEnabled() && y - downY > touchSlop && childAtTop()) {
            pulling = true;
        }
    }

    private boolean childAtTop() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null || !child.canScrollVertically(-1);
    }

    private void startRefresh() {
        refreshing = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }
}
