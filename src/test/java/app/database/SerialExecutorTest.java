/*
 * Runs 50 tasks through a SerialExecutor that is backed by a four-thread pool. It checks that no
 * two tasks overlap and that all finish in submission order, even though task 10 throws. The
 * wrapper passed to the constructor catches each task's exception on the pool thread, so the
 * executor's queue keeps draining after a failure.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class SerialExecutorTest {
    @Test
    public void runsTasksOneAtATimeInOrderEvenWhenOneThrows() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(command -> pool.execute(() -> {
            try {
                command.run();
            } catch (RuntimeException expected) {
                // a failing task must not stall the queue
            }
        }));
        List<Integer> order = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // The counter is an array so the lambda can change it. It is read and written only under
        // order's monitor.
        int[] running = {0};
        for (int i = 0; i < 50; i++) {
            int n = i;
            serial.execute(() -> {
                synchronized (order) {
                    if (++running[0] != 1) fail("two tasks ran at once");
                }
                // This add is unlocked, relying on the executor to run one task at a time, which
                // the counter check above verifies.
                order.add(n);
                synchronized (order) {
                    running[0]--;
                }
                if (n == 10) throw new IllegalStateException("task 10 fails");
            });
        }
        // Queued last, this task can only run after all 50 earlier ones, so the latch releasing
        // means the whole queue drained.
        serial.execute(done::countDown);
        // The ten-second cap turns a stalled queue into a failure instead of a hung test.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pool.shutdown();
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 50; i++) expected.add(i);
        assertEquals(expected, order);
    }
}
