// Stand-in for AndroidX's BackStackRecord (shortened name b.m.a.a_2): a transaction committed on a platform android.app.FragmentTransaction.
package b.m.a;

import android.app.FragmentTransaction;

public class a_2 extends r {
    private final k manager;
    private boolean committed;

    public a_2(k manager) {
        this.manager = manager;
    }

    @Override
    public int c() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // Replays the operations on a platform FragmentTransaction, whereas BackStackRecord
        // executes them in its own FragmentManager.
        FragmentTransaction transaction = manager.getPlatformManager().beginTransaction();
        for (Op op : ops) {
            if (op.op == OP_ADD) {
                transaction.add(op.containerId, op.fragment, op.tag);
            } else {
                transaction.replace(op.containerId, op.fragment, op.tag);
            }
        }
        return transaction.commit();
    }
}
