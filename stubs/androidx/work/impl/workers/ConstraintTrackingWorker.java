// Stand-in for WorkManager's ConstraintTrackingWorker (androidx.work.impl.workers.ConstraintTrackingWorker): the lock, the constraints-unmet flag and the result future that b.z.r.r.a_2 uses.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {

    /** The outcomes a worker's result future can carry. */
    public enum Result {
        /**
         * WorkManager's ListenableWorker.Result is a class with factory methods, not an enum.
         */
        SUCCESS, FAILURE, RETRY
    }

    /** Guards h_2 and the choice between b() and i.m(...). */
    public final Object g = new Object();

    /** True when the constraints are no longer met. */
    public boolean h_2;

    /** The worker's result. */
    public SettableFuture<Result> i = new SettableFuture<>();

    /** Completes the result with RETRY. */
    public void b() {
        i.set(Result.RETRY);
    }
}
