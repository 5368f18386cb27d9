// Stand-in for AndroidX GridLayoutManager (androidx.recyclerview.widget.GridLayoutManager): lays a RecyclerView's items out in spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    private final int spanCount;

    /**
     * Every item takes one column here; AndroidX grids also allow wider spans and horizontal
     * layouts.
     */
    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL, false);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }

    @Override
    public int getColumnCount() {
        return spanCount;
    }
}
