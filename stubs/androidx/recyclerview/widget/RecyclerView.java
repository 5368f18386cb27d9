// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView): a vertically scrolling ViewGroup with one child per adapter item, laid out in columns by its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item is made and bound again whenever the adapter reports a change; views are not
 * recycled. Items fill the rows left to right, each row as tall as its tallest item, and a
 * vertical drag scrolls when the rows are taller than the view.
 */
public class RecyclerView extends ViewGroup {

    private e_2 adapter;
    private LayoutManager layoutManager;
    private final Runnable observer = new Runnable() {
        @Override
        public void run() {
            showItems();
        }
    };
    private final int touchSlop;
    private int contentHeight;
    private float lastTouchY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Shows the new adapter's items from the top and follows its change reports. */
    public void setAdapter(e_2 newAdapter) {
        if (adapter != null) {
            adapter.a.unregisterObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.a.registerObserver(observer);
        }
        scrollTo(0, 0);
        showItems();
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        requestLayout();
    }

    /** Replaces the children with one freshly made and bound view per adapter item. */
    private void showItems() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            // Every item asks for view type 0; AndroidX passes each position's type from the
            // adapter.
            a0 holder = adapter.d(this, 0);
            adapter.c(holder, position);
            addView(holder.a);
        }
    }

    private int columnCount() {
        // With no layout manager this stub lays items out in one column; AndroidX skips layout and
        // shows nothing.
        return layoutManager == null ? 1 : Math.max(1, layoutManager.getColumnCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columns = columnCount();
        int columnWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / columns);
        int columnSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(columnSpec,
                    params.leftMargin + params.rightMargin, params.width);
            int childHeightSpec = params.height >= 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight,
                    child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            if (index % columns == columns - 1 || index == childCount - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        contentHeight = height;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int columns = columnCount();
        int columnWidth = Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight()) / columns);
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int column = index % columns;
            if (column == 0) {
                y += rowHeight;
                rowHeight = 0;
            }
            int childLeft = getPaddingLeft() + column * columnWidth + params.leftMargin;
            int childTop = y + params.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight,
                    child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
        }
        // keep the scroll inside the new content
        scrollTo(0, getScrollY());
    }

    /** Scrolls vertically only, and never past the first or the last row. */
    @Override
    public void scrollTo(int x, int y) {
        int maxY = Math.max(0, contentHeight - getHeight());
        // AndroidX's RecyclerView ignores scrollTo and only logs a warning; here it moves the
        // content, clamped to the rows.
        super.scrollTo(0, Math.max(0, Math.min(y, maxY)));
    }

    /** The full height of the rows, so canScrollVertically tells whether more rows are hidden. */
    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(contentHeight, getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    private void track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger only ends the drag; AndroidX also flings with the release
                // velocity.
                dragging = false;
                break;
        }
    }

    /** Starts a drag once the finger has moved past the touch slop, then scrolls with it. */
    private void dragTo(float y) {
        if (!dragging) {
            if (contentHeight <= getHeight() || Math.abs(y - lastTouchY) <= touchSlop) {
                return;
            }
            dragging = true;
        }
        scrollBy(0, Math.round(lastTouchY - y));
        lastTouchY = y;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        if (params instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) params);
        }
        return new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    /** Holds one item view. */
    public static class a0 {
        public final View a;

        public a0(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            a = itemView;
        }
    }

    /** Makes and binds the item views, and reports changes of its items through a. */
    public abstract static class e_2 {
        public final AdapterDataObservable a = new AdapterDataObservable();

        /** The number of items. */
        public abstract int a();

        /** Shows the item at position in the holder's view. */
        public abstract void c(a0 holder, int position);

        /** Makes a holder with a new item view. */
        public abstract a0 d(ViewGroup parent, int viewType);
    }

    /** Passes an adapter's change reports on to the views showing it, which show its items again. */
    public static class AdapterDataObservable {
        private final List<Runnable> observers = new ArrayList<>();

        public void registerObserver(Runnable observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterObserver(Runnable observer) {
            observers.remove(observer);
        }

        /** itemCount items from positionStart changed. */
        public void d(int positionStart, int itemCount, Object payload) {
            // Positions, counts and payload are ignored and every item is rebuilt; AndroidX
            // updates only the reported range.
            changed();
        }

        /** itemCount items from positionStart were removed. */
        public void f(int positionStart, int itemCount) {
            changed();
        }

        /** itemCount items were inserted at positionStart. */
        public void inserted(int positionStart, int itemCount) {
            changed();
        }

        private void changed() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }
    }

    /** Decides how many columns the items are laid out in. */
    public abstract static class LayoutManager {
        public abstract int getColumnCount();
    }
}
