// Stand-in for the loop shared by Volley's two dispatchers (plain name): takes requests from a queue until told to quit.
package c.d.b;

import java.util.concurrent.BlockingQueue;

public abstract class Dispatcher extends Thread {
    /** Set before interrupt() to end the thread. */
    public volatile boolean f;

    private final BlockingQueue<Request<?>> queue;

    protected Dispatcher(String name, BlockingQueue<Request<?>> queue) {
        super(name);
        // A daemon thread, so it never keeps the process alive; Volley's dispatchers are ordinary
        // threads.
        setDaemon(true);
        this.queue = queue;
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (f) {
                    return;
                }
                continue;
            }
            handle(request);
        }
    }

    protected abstract <T> void handle(Request<T> request);
}
