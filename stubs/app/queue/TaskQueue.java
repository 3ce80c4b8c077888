// Stand-in for kotlinx.coroutines' LimitedDispatcher queue: its tasks and the dispatcher its worker runs on
// (the served 1.6.4 LimitedDispatcher is final, keeps its queue and dispatcher private and has no nextTask()).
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
