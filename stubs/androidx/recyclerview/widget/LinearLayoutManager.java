// Stand-in for AndroidX LinearLayoutManager (androidx.recyclerview.widget.LinearLayoutManager): lays a RecyclerView's items out in one column, top to bottom.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 1;

    /** Only VERTICAL, not reversed, is supported, which is how the app uses it. */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        // AndroidX lays out horizontally or reversed when asked; this stub throws instead.
        if (orientation != VERTICAL || reverseLayout) {
            throw new UnsupportedOperationException("only a vertical, not reversed layout is supported");
        }
    }

    @Override
    public int getColumnCount() {
        return 1;
    }
}
