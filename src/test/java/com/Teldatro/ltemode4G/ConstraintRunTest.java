/*
 * Robolectric test that runs a_2 twice against a fresh ConstraintTrackingWorker. With h_2 set, i
 * completes at once with RETRY. Without it, i stays pending until the given future is set, and
 * then carries that same SUCCESS.
 */
package com.Teldatro.ltemode4G;

import static org.junit.Assert.*;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker.Result;
import b.z.r.r.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstraintRunTest {
    @Test
    public void unmetRetriesElseFollowsGivenFuture() throws Exception {
        ConstraintTrackingWorker w = new ConstraintTrackingWorker();
        SettableFuture<Result> given = new SettableFuture<>();
        w.h_2 = true;
        new a_2(w, given).run();
        assertTrue(w.i.isDone());
        assertEquals(Result.RETRY, w.i.get());

        // A new worker is needed because i from the first run is already done.
        w = new ConstraintTrackingWorker();
        new a_2(w, given).run();
        assertFalse(w.i.isDone());
        given.set(Result.SUCCESS);
        assertTrue(w.i.isDone());
        assertEquals(Result.SUCCESS, w.i.get());
    }
}
