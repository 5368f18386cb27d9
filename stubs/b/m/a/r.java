// Stand-in for AndroidX's FragmentTransaction (shortened name b.m.a.r): records fragment operations until commit.
package b.m.a;

import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class r {
    /** Operation code of d(): add the fragment. */
    static final int OP_ADD = 1;
    /** Operation code of d(): replace what the container holds with the fragment. */
    static final int OP_REPLACE = 2;

    /** One recorded operation. */
    static final class Op {
        final int containerId;
        final Fragment fragment;
        final String tag;
        final int op;

        Op(int containerId, Fragment fragment, String tag, int op) {
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
            this.op = op;
        }
    }

    final List<Op> ops = new ArrayList<>();

    /** Records an operation (op 1 add, 2 replace) on the container. */
    public r d(int containerId, Fragment fragment, String tag, int op) {
        if (op != OP_ADD && op != OP_REPLACE) {
            throw new IllegalArgumentException("Unknown fragment operation " + op);
        }
        if (fragment == null) {
            throw new IllegalArgumentException("fragment must not be null");
        }
        ops.add(new Op(containerId, fragment, tag, op));
        return this;
    }

    /** Commits the recorded operations; returns the back stack id, or a negative number. */
    public abstract int c();
}
