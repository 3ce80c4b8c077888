// Stand-in for kotlinx.coroutines' LimitedDispatcher queue (internal in the served 1.6.4): its tasks and the dispatcher its worker runs on.
package app.queue;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue {
    public final QueueDispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public TaskQueue(QueueDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable nextTask() {
        return tasks.poll();
    }
}
