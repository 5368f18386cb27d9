// Stand-in for WorkManager's SettableFuture (androidx.work.impl.utils.futures.SettableFuture): a listenable future completed by a call to set, setException, cancel or by following another future.
package androidx.work.impl.utils.futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public class SettableFuture<V> implements ListenableFuture<V> {

    private boolean done;
    private boolean cancelled;
    private V value;
    private Throwable failure;
    // the future this one follows after m(), until that one completes
    private ListenableFuture<? extends V> followed;
    private final List<Runnable> listeners = new ArrayList<>();

    /** Completes with value; false if already complete or following another future. */
    public boolean set(V newValue) {
        return complete(newValue, null, false, false);
    }

    /** Completes with the failure; false if already complete or following another future. */
    public boolean setException(Throwable newFailure) {
        if (newFailure == null) {
            throw new NullPointerException("failure");
        }
        return complete(null, newFailure, false, false);
    }

    /**
     * Makes this future take other's value, failure or cancellation once other completes.
     * Returns false, and does nothing, if this future is already complete or following one.
     */
    public boolean m(final ListenableFuture<? extends V> other) {
        synchronized (this) {
            if (done || followed != null) {
                return false;
            }
            // A null other is stored here before addListener throws, so this future then refuses
            // set and setException; WorkManager's future rejects null before it changes any state.
            followed = other;
        }
        other.addListener(new Runnable() {
            @Override
            public void run() {
                takeOutcome(other);
            }
        }, new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
        return true;
    }

    private void takeOutcome(ListenableFuture<? extends V> other) {
        try {
            complete(other.get(), null, false, true);
        } catch (CancellationException e) {
            complete(null, null, true, true);
        } catch (ExecutionException e) {
            complete(null, e.getCause(), false, true);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            complete(null, e, false, true);
        } catch (RuntimeException e) {
            complete(null, e, false, true);
        }
    }

    private boolean complete(V newValue, Throwable newFailure, boolean cancel, boolean fromFollowed) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done || (followed != null && !fromFollowed && !cancel)) {
                return false;
            }
            done = true;
            cancelled = cancel;
            value = newValue;
            failure = newFailure;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        // A listener that throws stops this loop, and its exception reaches the caller of set,
        // setException or cancel; WorkManager's future catches and logs such exceptions and still
        // runs the remaining listeners.
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(final Runnable listener, final Executor executor) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                executor.execute(listener);
            }
        };
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    /** Cancels this future, and the one it follows, if any. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ListenableFuture<? extends V> source;
        synchronized (this) {
            source = followed;
        }
        boolean result = complete(null, null, true, false);
        if (result && source != null) {
            source.cancel(mayInterruptIfRunning);
        }
        return result;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private V outcome() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException("the future was cancelled");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
