/*
 * Packs many unrelated deferred jobs into one Runnable. taskType picks a branch of run, and target
 * and payload are cast to whatever that branch needs, so a wrong type fails with
 * ClassCastException only when run executes. Branches cover startup of a zzmp manager, Task
 * continuations and listener callbacks, running a Callable into a holder, and reading a Future.
 * Others handle message dispatch, WebSocket frames and errors, a queue drainer that yields after
 * 16 tasks when its dispatcher asks, and delivery of one pending event-bus post. Only the queue
 * branch reassigns payload after construction.
 */
package app.audience;

import app.bridge.TaskRouter;
import app.callbacks.TaskHolder;
import app.concurrent.ListenerExecutor;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.Dispatcher;
import app.errors.ErrorLogger;
import app.event.EventBus;
import app.event.PendingPost;
import app.futures.FutureUtils;
import app.logging.LogTags;
import app.messages.Message;
import network.InternetManager;
import app.nodes.LinkedNode;
import app.queue.TaskQueue;
import app.scheduling.RunnableHolder;
import app.tasks.CallableTaskHolder;
import app.tasks.CompletionCallback;
import app.tasks.ContinuationHolder;
import app.text.ToStringBuilder;
import app.websocket.WebSocketSession;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.android.gms.measurement.internal.zzgp;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zzmh;
import com.google.android.gms.measurement.internal.zzmj;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.tubesock.WebSocketException;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {
   public final int taskType;
   public final Object target;
   /**
    * Not final because the queue-draining branch swaps in each next task before looping or
    * re-dispatching.
    */
   public  Object payload;


    /**
     * Reached from taskType 3. It hands the finished task itself to the listener through
     * onComplete, and both the null check and the call happen while holding the lock on the
     * callback's target.
     */
    private void notifySuccessListener() {
        synchronized ( ((CompletionCallback) target).target) {
            if ( ((CompletionCallback) target).listener != null) {
                 ((OnCompleteListener) ((CompletionCallback) target).listener).onComplete( (Task) payload);
            }
        }
    }

    /**
     * Reached from taskType 4. The task's exception must be non-null, or checkNotNull fails before
     * the listener runs.
     */
    private void notifyFailureListener() {
        synchronized ( ((CompletionCallback) target).target) {
            if ( ((CompletionCallback) target).listener != null) {
                OnFailureListener listener = (OnFailureListener) ((CompletionCallback) target).listener;
                Exception exception = ( (Task) payload).getException();
                Preconditions.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    @Override
    public final void run() {
        Object result;
        switch (this.taskType) {
            case 0: {
                // Each component is constructed, has C() called, and only then is stored on the
                // manager. Later steps here read Z and k0 back from the manager, so this order
                // matters.
                zzmp manager = (zzmp) this.target;
                manager.l().x();
                manager.m0 = new zzgm(manager);
                ConfigHelper configHelper = new ConfigHelper(manager);
                configHelper.C();
                manager.Z = configHelper;
                zzaf analyticsConfig = manager.M();
                zzgp metadata = manager.X;
                Preconditions.checkNotNull(metadata);
                analyticsConfig.f0 = metadata;
                zzls stateStore = new zzls(manager);
                stateStore.C();
                manager.k0 = stateStore;
                UploadHelper uploadHelper = new UploadHelper(manager);
                uploadHelper.C();
                manager.h0 = uploadHelper;
                EventHelper eventHelper = new EventHelper(manager);
                eventHelper.C();
                manager.j0 = eventHelper;
                zzmj jobComponent = new zzmj(manager);
                jobComponent.C();
                manager.g0 = jobComponent;
                manager.f0 = new NetworkHelper(manager);
                // This only logs when the two counts differ; startup continues either way.
                if (manager.t0 != manager.u0) {
                    zzfr logger = manager.j();
                    Integer num = manager.t0;
                    Integer num2 = manager.u0;
                    logger.i0.a(num, num2, "Not all upload components initialized");
                }
                manager.o0 = true;
                manager.l().x();
                ConfigHelper helper = manager.Z;
                zzmp.u(helper);
                helper.onStartup();
                // The current time is written only when a() reads 0, so an already stored value is
                // kept. The cast and getClass call fail early if b() is null or not a
                // DefaultClock; the time itself comes from System.currentTimeMillis.
                if (manager.k0.j0.a() == 0) {
                    zzgi timestampPref = manager.k0.j0;
                    ((DefaultClock) manager.b()).getClass();
                    timestampPref.b(System.currentTimeMillis());
                }
                manager.A();
                return;
            }
            case 1: {
                Task task = (Task) this.payload;
                // A canceled source task cancels the result task without calling the continuation.
                if (task.isCanceled()) {
                    ((ContinuationHolder) this.target).resultTask.setCanceled();
                    return;
                }
                try {
                    result = ((ContinuationHolder) this.target).continuation.then(task);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped, so the result task gets the
                    // original exception when the cause is an Exception; otherwise it gets the
                    // wrapper itself.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationHolder) this.target).resultTask.setException((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationHolder) this.target).resultTask.setException(e);
                        return;
                    }
                } catch (Exception e2) {
                    ((ContinuationHolder) this.target).resultTask.setException(e2);
                    return;
                }
                ((ContinuationHolder) this.target).resultTask.setResult(result);
                return;
            }
            case 2: {
                Task nextTask;
                try {
                    // Unlike taskType 1 there is no cancel check here: the continuation sees the
                    // task as it is and must return another Task.
                    nextTask = (Task) ((ContinuationHolder) this.target).continuation.then((Task) this.payload);
                } catch (RuntimeExecutionException e3) {
                    if (e3.getCause() instanceof Exception) {
                        ((ContinuationHolder) this.target).resultTask.setException((Exception) e3.getCause());
                        return;
                    } else {
                        ((ContinuationHolder) this.target).resultTask.setException(e3);
                        return;
                    }
                } catch (Exception e4) {
                    ((ContinuationHolder) this.target).resultTask.setException(e4);
                    return;
                }
                // A null Task is reported as a failure rather than left pending.
                if (nextTask == null) {
                    ((ContinuationHolder) this.target).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The holder is registered for success, failure and cancellation on the returned
                // task with the DIRECT executor. From here on the holder's callbacks, not this
                // runnable, carry that task's outcome.
                ListenerExecutor executor = ListenerExecutor.DIRECT;
                ContinuationHolder holder = (ContinuationHolder) this.target;
                nextTask.addOnSuccessListener(executor, holder);
                nextTask.addOnFailureListener(executor, holder);
                nextTask.addOnCanceledListener(executor, holder);
                return;
            }
            case 3:
                notifySuccessListener();
                return;
            case 4:
                notifyFailureListener();
                return;
            case 5:
                // Passes the task's result to onSuccess under the same lock used by the other
                // listener branches.
                synchronized (((CompletionCallback) this.target).target) {
                    if (((CompletionCallback) this.target).listener != null) {
                        ((OnSuccessListener) ((CompletionCallback) this.target).listener).onSuccess(((Task) this.payload).getResult());
                    }
                }
                return;
            case 6: {
                Task nextTask;
                try {
                    // The SuccessContinuation sits in the callback's target field and receives the
                    // source task's result, not the task. A CancellationException it throws
                    // becomes onCanceled instead of a failure.
                    nextTask = ((SuccessContinuation) ((CompletionCallback) this.target).target).then(((Task) this.payload).getResult());
                } catch (RuntimeExecutionException e5) {
                    if (e5.getCause() instanceof Exception) {
                        ((CompletionCallback) this.target).onFailure((Exception) e5.getCause());
                        return;
                    } else {
                        ((CompletionCallback) this.target).onFailure(e5);
                        return;
                    }
                } catch (CancellationException cancellation) {
                    ((CompletionCallback) this.target).onCanceled();
                    return;
                } catch (Exception e6) {
                    ((CompletionCallback) this.target).onFailure(e6);
                    return;
                }
                if (nextTask == null) {
                    ((CompletionCallback) this.target).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ListenerExecutor executor2 = ListenerExecutor.DIRECT;
                CompletionCallback callback = (CompletionCallback) this.target;
                nextTask.addOnSuccessListener(executor2, callback);
                nextTask.addOnFailureListener(executor2, callback);
                nextTask.addOnCanceledListener(executor2, callback);
                return;
            }
            case 7:
                // Here target is the Callable and payload the holder, the reverse of most
                // branches. Exceptions are stored as they are, and any other Throwable, such as an
                // Error, is wrapped in a RuntimeException.
                try {
                    ((CallableTaskHolder) this.payload).setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e7) {
                    ((CallableTaskHolder) this.payload).setException(e7);
                    return;
                } catch (Throwable th) {
                    ((CallableTaskHolder) this.payload).setException(new RuntimeException(th));
                    return;
                }
            case 8: {
                TaskHolder owner = (TaskHolder) this.target;
                try {
                    // The future's value is discarded; only its outcome matters. An
                    // ExecutionException is reported by its cause, while RuntimeException and
                    // Error are reported directly. Each failure returns before the follow-up calls
                    // on owner.secondary.
                    FutureUtils.getResult((Future) this.payload);
                } catch (ExecutionException e8) {
                    owner.handleRegisterTriggerFailure(e8.getCause());
                    return;
                } catch (RuntimeException e9) {
                    owner.handleRegisterTriggerFailure(e9);
                    return;
                } catch (Error e10) {
                    owner.handleRegisterTriggerFailure(e10);
                    return;
                }
                ( (zziq) owner.secondary).x();
                ( (zziq) owner.secondary).l0 = false;
                (( zziq) owner.secondary).b0();
                ( ( zziq) owner.secondary).j().p0.b(( (zzmh) owner.primary).X, "registerTriggerAsync ran. uri");
                return;
            }
            case 9:
                Dispatcher.dispatch((Dispatcher) this.target, (Message) this.payload);
                return;
            case 10: {
                WebSocketSession webSocketSession = (WebSocketSession)((TaskRouter) this.target).secondary;
                String message = (String) this.payload;
                // Messages arriving after the session is closed are dropped.
                if (!webSocketSession.closed) {
                    webSocketSession.onFrame();
                    // While pendingFrames exists, every message is appended as frame content.
                    if (webSocketSession.pendingFrames != null) {
                        webSocketSession.appendFrame(message);
                    } else {
                        try {
                            // Otherwise the message may be a frame-count header: up to six
                            // characters that parse as an int are consumed as the count. For
                            // example, "3" calls expectFrames(3) and appends nothing, while "0" or
                            // "-2" are dropped without expectFrames. A longer message, or a short
                            // one that fails to parse such as "hi", starts a one-frame sequence
                            // and is then appended.
                            if (message.length() <= 6) {
                                int frameCount = Integer.parseInt(message);
                                if (frameCount > 0) {
                                    webSocketSession.expectFrames(frameCount);
                                }
                                message = null;
                            } else {
                                webSocketSession.expectFrames(1);
                            }
                        } catch (NumberFormatException notANumber) {
                            webSocketSession.expectFrames(1);
                        }
                        if (message != null) {
                            webSocketSession.appendFrame(message);
                        }
                    }
                }
                return;
            }
            case 11:
                // An EOFException cause is logged without the exception; any other error is logged
                // with it, and both paths shut the session down.
                if (((WebSocketException)this.payload).getCause() != null && ((WebSocketException)this.payload).getCause() instanceof EOFException) {
                    ((WebSocketSession)((TaskRouter) this.target).secondary).logger.debug("WebSocket reached EOF.", null);
                } else {
                    ((WebSocketSession)((TaskRouter) this.target).secondary).logger.debug("WebSocket error.", (WebSocketException)this.payload);
                }
                WebSocketSession.shutdown((WebSocketSession) ((TaskRouter) this.target).secondary);
                return;
            case 12: {
                RunnableHolder holder = (RunnableHolder) this.target;
                // Cleared before the runnable runs, so a runnable stored into pendingRunnable
                // during the run is not wiped afterward.
                holder.pendingRunnable = null;
                ((Runnable) this.payload).run();
                return;
            }
            case 13: {
                Iterator it = ((ArrayList) this. payload).iterator();
                if (it.hasNext()) {
                    Intrinsics.checkNotNull(it.next());
                    if (((InternetManager) ((TaskRouter) this.target).secondary).isConnected()) {
                        throw null;
                    }
                    throw null;
                }
                return;
            }
            case 14: {
                TaskQueue taskQueue;
                int i = 0;
                // Drains the queue on this thread. Each task's Throwable is logged, so one failing
                // task does not stop the rest, and the loop ends when nextTask() returns null.
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th2) {
                        ErrorLogger.handleException(LogTags.DEFAULT, th2);
                    }
                    taskQueue = (TaskQueue) this.target;
                    Runnable next = taskQueue.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                } while (++i < 16 || !taskQueue.dispatcher.isDispatchNeeded());
                taskQueue.dispatcher.dispatch(taskQueue, this);
                return;
            }
            default: {
                // Reached by taskType 15 from the EventBus constructor. It delivers exactly one
                // post per run, and running it with no post queued throws.
                PendingPost pendingPost = ((TaskHolder) this.payload).pollHead();
                if (pendingPost != null) {
                    (( EventBus) this.target).invokeSubscriber(pendingPost);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            }
        }
    }

    @Override
    public final String toString() {
        // Only taskType 8 gets a custom string: one linked node holding the TaskHolder is added
        // after the builder's tail. Every other type uses Object's toString.
        switch (this.taskType) {
            case 8:
                ToStringBuilder builder = new ToStringBuilder(DispatchRunnable.class.getSimpleName(), 0);
                TaskHolder holder = (TaskHolder) this.target;
                LinkedNode node = new LinkedNode();
                ( (LinkedNode) builder.tail).next = node;
                builder.tail = node;
                node.value = holder;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Takes the payload before the target, the reverse of the three-argument form.
     */
    public DispatchRunnable(Object payload, Object target, int taskType, int swappedOrder) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    public DispatchRunnable(Object target, Object payload, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes taskType 15, which matches no case and so runs the default branch, with a new
     * TaskHolder as the source of pending posts.
     */
    public DispatchRunnable(EventBus eventBus) {
        this.taskType = 15;
        this.target = eventBus;
        this.payload = new TaskHolder(29, null);
    }

}
