/*
 * Routes callbacks of several kinds to one stored target, and casts that target to whatever type
 * the chosen method and kind expect. The commitContent method passes content from an input method
 * to a view, after a read-permission request when one is granted. apply sends a request as
 * gzip-compressed JSON over HTTP POST and maps the outcome to a response. A connection failure
 * gives code 500, an encoding or write failure gives 400, a redirect keeps its Location, and a 200
 * reply has its gzip or plain JSON body parsed. get runs store jobs: a task keyed on the clock
 * time, a dropped-event metrics read inside a transaction, or rescheduling every destination that
 * kind 17 of CursorMapper returns. attach hands a completer to a future-like object and returns a
 * label, and the remaining methods forward values or an activity result to the target.
 */
package app.dispatch;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;

/**
 * A kind given at construction picks the branch in accept, get and attach. The target must have
 * the type that branch casts to.
 */
public final class DispatchHandler implements concurrent.Resolver, androidx.lifecycle.Observer, functions.OnFailureListener, results.ActivityResultCallback, sync.Consumer, events.Finalizer {

    // Selects which callback body runs for the shared target.
    public final int kind;
    /**
     * The object every callback acts on. Its expected type depends on both the method called and
     * the kind.
     */
    public final Object target;

    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Passes content committed by an input method on to the view.
    public final boolean commitContent(input.Dispatcher dispatcher, int flags, Bundle bundle) {
        // Returns true only when the view takes all of the content, and false when the permission
        // request fails or content is left over.
        View view = (View) this.target;
        boolean accepted = true;
        // Only on API 25 and later, and only when `flags` grants read permission, is that
        // permission requested before the content is passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    ((content.ContentSource) dispatcher.info).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    // If the permission request throws, the content is not passed to the view at
                    // all.
                    return false;
                }
                Parcelable parcelable = (Parcelable) ((content.ContentSource) dispatcher.info).getInfo();
                // Working on a copy leaves the caller's bundle unchanged when the content info is
                // added to it.
                if (bundle == null) {
                    bundle = new Bundle();
                } else {
                    bundle = new Bundle(bundle);
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            }
        }
        ClipData data = new ClipData(((content.ContentSource) dispatcher.info).getDescription(), new ClipData.Item(((content.ContentSource) dispatcher.info).getUri()));
        // On API 31 and above the platform-backed builder is used, and below that the compat one.
        // Both receive the same clip and source value 2.
        compat.ContentInfoBuilder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new compat.ContentInfoApi31(data, 2) : new compat.ContentInfoCompat(data, 2);
        builder.setLinkUri(((content.ContentSource) dispatcher.info).getLinkUri());
        builder.setExtras(bundle);
        // A non-null return is content the view did not take, and it turns the result into false.
        if (compat.ContentInfoCompatStatic.performReceiveContent(view, builder.build()) != null) {
            accepted = false;
        }
        return accepted;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Every failure not mapped to 500 or 400 below, including IOException from reading the
            // response, is passed on through the outer catch to rethrow.
            transport.TransportBackend backend = (transport.TransportBackend) this.target;
            transport.Request request = (transport.Request) obj;
            backend.getClass();
            URL url = request.url;
            String tag = logging.Logger.forTag("CctTransportBackend");
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, String.format("Making request to: %s", url));
            }
            HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
            // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from
            // the backend.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.readTimeout);
            connection.setDoOutput(true);
            // Redirects are not followed automatically, so a 301, 302 or 307 comes back here and
            // is returned with its Location header.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
            // These headers describe the body the GZIPOutputStream below produces, and also accept
            // a gzip-compressed reply.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.apiKey;
            // The API key header is sent only when the request carries a key.
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // The nested try blocks close the gzip stream first and then the connection stream. A
            // failure while closing is attached as suppressed to the first error. Closing the gzip
            // stream finishes the compressed body before the response code is read.
            try {
                OutputStream outputStream = connection.getOutputStream();
                try {
                    OutputStream stream = new GZIPOutputStream(outputStream);
                    try {
                        backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (Throwable th3) {
                        try {
                            stream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    stream.close();
                } catch (Throwable th5) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable th) {
                            th5.addSuppressed(th);
                        }
                    }
                    throw th5;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException e) {
                logging.Logger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new transport.Response(500, null, 0L);
            } catch (EncodingException | IOException e2) {
                logging.Logger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                return new transport.Response(400, null, 0L);
            }
            int responseCode = connection.getResponseCode();
            Integer integer = responseCode;
            String tag2 = logging.Logger.forTag("CctTransportBackend");
            if (Log.isLoggable(tag2, Log.INFO)) {
                Log.i(tag2, String.format("Status Code: %d", integer));
            }
            logging.Logger.logHeader(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
            logging.Logger.logHeader(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
            // Redirect codes skip body reading. Any other code except 200 returns just the code
            // with no URL and a value of 0.
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                if (responseCode != 200) {
                    return new transport.Response(responseCode, null, 0L);
                }
                InputStream inputStream = connection.getInputStream();
                transport.Response response;
                try {
                    // The body is decompressed only when the reply says gzip; otherwise the raw
                    // stream is parsed.
                    InputStream stream2 = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                    try {
                        // The parsed JSON's value field becomes the third field of the response.
                        response = new transport.Response(responseCode, null, json.JsonParser.parse(new BufferedReader(new InputStreamReader(stream2))).value);
                    } catch (Throwable th) {
                        if (stream2 != null) {
                            try {
                                stream2.close();
                            } catch (Throwable th1) {
                                th.addSuppressed(th1);
                            }
                        }
                        throw th;
                    }
                    if (stream2 != null) {
                        stream2.close();
                    }
                } catch (Throwable th2) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable th1) {
                            th2.addSuppressed(th1);
                        }
                    }
                    throw th2;
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                return response;
            }
            String headerField = connection.getHeaderField("Location");
            // Without a Location header the URL constructor throws, and the outer catch rethrows
            // that exception.
            return new transport.Response(responseCode, new URL(headerField), 0L);
        } catch (Throwable th6) {
            throw rethrow(th6);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Each kind calls a different method on the callback target passed in, handing it the
        // stored target as the argument. Kind 24 instead reads the config from the holder's owner.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 23:
                app.callbacks.ConfigCallback configCallback = (app.callbacks.ConfigCallback) obj2;
                app.callbacks.CallbackTarget callbackTarget = (app.callbacks.CallbackTarget) obj;
                int i2 = app.callbacks.CallbackConstants.VALUE;
                callbackTarget.onConfigChanged(configCallback);
                return;
            case 24:
                ((app.callbacks.CallbackTarget) obj).onConfigChanged(((app.callbacks.CallbackHolder) obj2).owner.config);
                return;
            case 25:
                items.Item item = (items.Item) obj2;
                ((app.callbacks.CallbackTarget) obj).onItem(item);
                return;
            case 26:
                List list = (List) obj2;
                ((app.callbacks.CallbackTarget) obj).onListChanged(list);
                return;
            case 27:
                app.callbacks.ListenerUpdate listenerUpdate = (app.callbacks.ListenerUpdate) obj2;
                ((app.callbacks.CallbackTarget) obj).onUpdate(listenerUpdate);
                return;
            case 28:
                entries.Entry entry = (entries.Entry) obj2;
                ((app.callbacks.CallbackTarget) obj).onEntry(entry);
                return;
            default:
                payloads.Payload payload = (payloads.Payload) obj2;
                ((app.callbacks.CallbackTarget) obj).onPayload(payload);
                return;
        }
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 17:
                persistence.SqliteStore store = (persistence.SqliteStore) ((persistence.Store) obj);
                // Runs a store task built with the clock's current time minus settings.lastTime,
                // and unboxes the Integer it returns.
                return ((Integer) store.run(new NativeAdListener(1, ((time.Clock) store.clock).getTime() - store.settings.lastTime, store))).intValue();
            case 18:
                persistence.SqliteStore store2 = (persistence.SqliteStore) ((scheduling.StoreOwner) obj).store;
                store2.getClass();
                // Runs a store task of kind 0 on the owner's store and returns nothing.
                store2.run(new persistence.StoreTask(store2, 0));
                return null;
            case 19:
                persistence.SqliteStore store3 = (persistence.SqliteStore) ((persistence.MetricsStore) obj);
                store3.getClass();
                int i2 = metrics.LogEventDropped.VALUE;
                aggregation.Accumulator accumulator = new aggregation.Accumulator(8);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store3.getDatabase();
                // setTransactionSuccessful is reached only when mapping succeeds. If it throws,
                // endTransaction in the finally block rolls the transaction back instead of
                // committing it.
                database.beginTransaction();
                try {
                    // Each row goes through a row callback that shares the map and the
                    // accumulator, and the value mapCursor returns is the metrics result.
                    metrics.LogEventDropped logEventDropped = (metrics.LogEventDropped) persistence.SqliteStore.mapCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new processing.RowCallback(store3, hashMap, accumulator, 8));
                    database.setTransactionSuccessful();
                    return logEventDropped;
                } finally {
                    database.endTransaction();
                }
            default:
                scheduling.Holder holder = (scheduling.Holder) obj;
                persistence.SqliteStore store4 = (persistence.SqliteStore) holder.store;
                store4.getClass();
                // Kind 17 of CursorMapper yields the destinations that still have stored events.
                // Each one is scheduled again with arguments 1 and false.
                for (routing.Destination persisted : (Iterable<routing.Destination>) store4.run(new CursorMapper(17))) {
                    ((scheduling.Scheduler) holder.scheduler).schedule(persisted, 1, false);
                }
                return null;
        }
    }

    @Override
    public final Object attach(concurrent.Completer completer) {
        // Each kind either stores the completer on the target for later completion or gives it to
        // a task on the target's executor. It then returns a label string that names the
        // operation.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MediaVideoLifecycleCallback mediaVideoLifecycleCallback = (MediaVideoLifecycleCallback) obj;
                mediaVideoLifecycleCallback.getClass();
                mediaVideoLifecycleCallback.executor.execute(new tasks.Task(mediaVideoLifecycleCallback, completer, 1));
                return "updateSessionConfigAsync";
            case 2:
                ((util.AppUtils) obj).getClass();
                throw null;
            case 3:
                ((ResultWaiter) obj).completer = completer;
                return "waitFor3AResult";
            case 4:
                AtomicReference reference = (AtomicReference) obj;
                int value = ScreenFlashTask.VALUE;
                reference.set(new FlashUiListener(completer));
                return "OnScreenFlashUiApplied";
            case 5:
                ((ScreenFlashTask) obj).getClass();
                throw null;
            case 6:
                ((CaptureTask) obj).getClass();
                throw null;
            case 7:
                PrecaptureTask precaptureTask = (PrecaptureTask) obj;
                precaptureTask.getClass();
                precaptureTask.executor.execute(new tasks.Task(precaptureTask, completer, 10));
                return "triggerAePrecapture";
            case 9:
                listeners.RequestCompleteListener listener = (listeners.RequestCompleteListener) obj;
                listener.completer = completer;
                // The label includes the listener's own toString, so it can be told apart from
                // other listeners.
                return "RequestCompleteListener[" + listener + "]";
            case 10:
                futures.ListenableProviderFuture future = (futures.ListenableProviderFuture) obj;
                // Links the completer to the given future on the direct executor, with false
                // passed as the first flag.
                futureutils.Futures.propagate(false, future, completer, executors.ThreadPools.directExecutor());
                return "nonCancellationPropagating[" + future + "]";
            case 11:
                ((processing.SettableResult) obj).completer = completer;
                return "SettableFuture hashCode: " + ((processing.SettableResult) obj).hashCode();
            default:
                ((processing.SurfaceOutput) obj).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    @Override
    public final void onChanged(Object obj) {
        ((ValueSource) this.target).onValue(obj);
    }

    @Override
    public final void onActivityResult(Object obj) {
        capture.CaptureLauncher launcher = (capture.CaptureLauncher) this.target;
        results.ActivityResult result = (results.ActivityResult) obj;
        // Throws before anything else if the launcher is null.
        Intrinsics.checkNotNullParameter(launcher, "this$0");
        capture.CaptureHost host = launcher.host;
        // Any result code other than RESULT_OK cancels and closes the activity.
        if (result.kind == Activity.RESULT_OK) {
            Intent intent = result.target;
            // Uses the URI from the returned intent when there is one. If the intent or its data
            // is null, it falls back to the launcher's outputUri.
            Uri data = intent != null ? intent.getData() : null;
            if (data == null) {
                data = launcher.outputUri;
            }
            host.activity.handleUri(data);
            return;
        }
        Activity activity = host.activity;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the caught throwable leaves unchanged; the
        // RuntimeException return type only lets `throw rethrow(...)` compile.
        throw (T) thrown;
    }
}
