// Stand-in for AndroidX DiffUtil (shortened name b.r.d.n): finds the inserts, removes and changes between an old and a new list and reports them to an adapter.
package b.r.d;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class n {

    private static final int INSERT = 0;
    private static final int REMOVE = 1;
    private static final int CHANGE = 2;

    /** Tells how the old and the new list compare, item by item. */
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        /** True when both positions hold the same item, possibly with other contents. */
        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        /** Asked only for items that are the same: true when their contents shown are equal. */
        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    /**
     * Keeps the longest run of same items common to both lists (in order); the other old items
     * are removed, the other new items inserted, and kept items whose contents differ changed.
     */
    public static c_2 a(Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        // common[i][j] is how many items old[i..] and new[j..] can keep in common
        int[][] common = new int[oldSize + 1][newSize + 1];
        // Asks areItemsTheSame for every old and new pair, which DiffUtil's Myers search does not,
        // so a callback that counts or orders these calls sees other traffic.
        boolean[][] same = new boolean[oldSize][newSize];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                same[i][j] = callback.areItemsTheSame(i, j);
                common[i][j] = same[i][j]
                        ? common[i + 1][j + 1] + 1
                        : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        // Walk both lists forward. The adapter's list is then new[0..j) followed by old[i..),
        // so every update happens at position j.
        c_2 result = new c_2();
        int i = 0;
        int j = 0;
        while (i < oldSize || j < newSize) {
            if (i < oldSize && j < newSize && same[i][j]) {
                if (!callback.areContentsTheSame(i, j)) {
                    result.add(CHANGE, j);
                }
                i++;
                j++;
            } else if (j == newSize || (i < oldSize && common[i + 1][j] >= common[i][j + 1])) {
                result.add(REMOVE, j);
                i++;
            } else {
                result.add(INSERT, j);
                j++;
            }
        }
        return result;
    }

    /** The updates found by a(), in the order they must be applied. */
    public static class c_2 {
        // each entry is {kind, positionStart, itemCount}
        private final List<int[]> updates = new ArrayList<>();

        private c_2() {
        }

        private void add(int kind, int position) {
            if (!updates.isEmpty()) {
                int[] last = updates.get(updates.size() - 1);
                int next = kind == REMOVE ? last[1] : last[1] + last[2];
                if (last[0] == kind && next == position) {
                    last[2]++;
                    return;
                }
            }
            updates.add(new int[]{kind, position, 1});
        }

        /** Reports the updates to the adapter's observable. */
        public void a(RecyclerView.e_2 adapter) {
            for (int[] update : updates) {
                switch (update[0]) {
                    case INSERT:
                        adapter.a.inserted(update[1], update[2]);
                        break;
                    case REMOVE:
                        adapter.a.f(update[1], update[2]);
                        break;
                    default:
                        // The payload is always null, since this Callback has no getChangePayload
                        // for it to come from.
                        adapter.a.d(update[1], update[2], null);
                        break;
                }
            }
        }
    }
}
