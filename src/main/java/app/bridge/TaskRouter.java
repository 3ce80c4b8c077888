/*
 * Serves as one object that plays many callback, seeker, reader and parser roles, choosing its
 * behavior from the constructor that filled kind, first and second. The longest paths are an MPEG
 * program stream timestamp search over a scratch PacketBuffer and a transport stream program
 * association table parse that registers section readers. Smaller paths forward results to task
 * sources, ad and analytics listeners, socket sessions and playlist parsers. The fields are the
 * only shared state, and each method reads them through the casts it needs. acquireLock must come
 * before releaseLock on the same instance.
 */
package app.bridge;

import androidx.core.util.Preconditions;
import logging.Logger;

import app.callbacks.ActivityResultCallback;
import callbacks.DispatchCallback;

import binding.MediaUtil;
import binding.PacketBuffer;
import binding.Request2;

import parsing.InputSource;
import parsing.UriParser;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.audience.DispatchRunnable;
import audience.RequestCallback;

import com.google.android.exoplayer2.C;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.cloudmessaging.zze;
import com.google.android.gms.cloudmessaging.zzo;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbrd;
import com.google.android.gms.internal.ads.zzbrj;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzim;
import com.google.android.gms.measurement.internal.zzlx;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.tubesock.WebSocketException;

import extractor.BitReader;
import extractor.SearchResult;
import extractor.StreamInput;
import extractor.TimestampSeeker;
import extractor.TvPlayInfo;

import seek.SeekUtil;

import playlist.MediaHierarchyChangeListener;
import playlist.PlaylistParserFactory;
import playlist.PlaylistSnapshot;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import database.DatabaseContext;
import database.TokenCallback;
import database.TokenChangeListener;
import database.TreePath;
import database.TreeVisitor;

import core.PathTree;
import core.TaskScheduler;
import core.TokenProvider;

import connection.TokenResultCallback;
import app.websocket.WebSocketSession;

import socket.SocketClient;

import analytics.AnalyticsEventReceiver;

import tasks.TaskCallable;

import crash.ReportManager;

import config.AdConfig;

import provider.ConfigProvider;

import bounds.LoggerTest;

import manifest.FilterableManifest;

import ts.DurationReader;
import ts.ProgramTableReader;
import ts.RequestStateListener;
import ts.SectionAdapter;
import ts.SectionReader;
import ts.TrackIdGenerator;

/**
 * The meaning of first and second depends on the constructor, and kind records which one ran.
 * Each method casts the fields to the types it expects, so calling a method on an instance built
 * for another purpose throws ClassCastException.
 */
public final class TaskRouter implements TimestampSeeker,
        SectionReader,
        UriParser,
        PlaylistParserFactory,
        CustomEventBannerListener,
        MediationAdLoadCallback,
        zzim,
        RequestCallback,
        Continuation,
        SuccessContinuation,
        TreeVisitor,
        TokenProvider,
        TokenResultCallback {

    /**
     * Set once by each constructor; only h and visit read it, to pick between two field layouts.
     */
    public int kind;
    /**
     * Untyped payload; each method casts it to the type its constructor stored.
     */
    public Object first;
    /**
     * Untyped payload; the four-argument constructor fills it from its first argument rather than
     * its second.
     */
    public Object second;
    /** Read by DispatchRunnable (kinds 10, 11, 13); the WebSocket constructor puts its session here too. */
    public Object secondary;
    /** The Crashlytics controller as TaskHolder reads it. */
    public Object controller;

    /**
     * extra is ignored; only kind is set.
     */
    public TaskRouter(int value, int extra) {
        // Both fields stay null, so any method that casts them fails on this instance.
        kind = value;
    }

    public TaskRouter(Request2 request2) {
        // Kind 4 pairs the Request2 with a fresh PacketBuffer that findTimestamp and flushBuffer
        // reuse as scratch space.
        kind = 4;
        first = request2;
        second = new PacketBuffer();
    }

    /**
     * i is ignored; the result is the same as the one-argument constructor.
     */
    public TaskRouter(Request2 request2, int i) {
        this(request2);
    }

    public TaskRouter(RequestStateListener listener) {
        kind = 5;
        second = listener;
        // The 4-byte array holds one program entry at a time while parsePayload runs, so every
        // entry overwrites the previous one.
        first = new BitReader(new byte[4], 2);
    }

    public TaskRouter(Uri uriToSniff) {
        // Kind 1 keeps only the Uri; second stays null.
        kind = 1;
        first = uriToSniff;
    }

    /**
     * With 20 both fields hold counters, with 21 neither field is set, and any other value puts a
     * map in second.
     */
    public TaskRouter(int kind) {
        this.kind = kind;
        if (kind == 20) {
            first = new AtomicInteger();
            second = new AtomicInteger();
        } else if (kind != 21) {
            second = new HashMap<>();
        }
    }

    public TaskRouter(LoggerTest first, LoggerTest second) {
        // Kind 15 rejects a null argument before either field is assigned, so no half-filled
        // instance escapes.
        kind = 15;
        if (first == null || second == null) {
            throw new NullPointerException();
        }
        Preconditions.checkArgument(0.0F <= 0.0F);
        this.first = first;
        this.second = second;
    }

    public TaskRouter(IInterface callback, zzbpx target, int kind) {
        // The caller picks kind; with 10, h treats first as a zzbrd, and with any other value as a
        // zzbrj.
        this.kind = kind;
        first = callback;
        second = target;
    }

    public TaskRouter(Object firstValue, Object secondValue, int kind) {
        // acquireLock uses this constructor with kind 28, and createBranch and createBranchWith
        // use it with kind 6.
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }

    /**
     * The argument order is swapped: data goes to second and listener goes to first.
     */
    public TaskRouter(Object data, Object listener, int kind, int variant) {
        this.kind = kind;
        second = data;
        first = listener;
    }

    /**
     * The binder's descriptor decides the wrapper: a Messenger in first or a zze in second, with
     * the other field null. Any other descriptor is logged and throws RemoteException.
     */
    public TaskRouter(IBinder binder) throws RemoteException {
        // Kind 9 holds exactly one non-null wrapper after a normal return.
        kind = 9;
        String interface1 = binder.getInterfaceDescriptor();
        if (zzo.a(interface1, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
        } else if (zzo.a(interface1, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new zze(binder);
            this.first = null;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Invalid interface descriptor: ");
            sb.append(interface1);
            Log.w("MessengerIpcClient", sb.toString());
            // Throwing here means no instance is returned for an unknown binder.
            throw new RemoteException();
        }
    }

    public TaskRouter(zzlx error) {
        // Kind 13 stores only second; first stays null.
        kind = 13;
        second = error;
    }

    public TaskRouter(ConfigProvider baseAdConfig) {
        // Kind 22 keeps the config and an empty AtomicReference that onResult reads. second is
        // assigned before the subscription below, so the reference exists once this is handed out.
        kind = 22;
        first = baseAdConfig;
        second = new AtomicReference<>();
        ((AdConfig) baseAdConfig).subscribe(new ActivityResultCallback(11, this));
    }

    public TaskRouter(DatabaseContext eventRaiser) {
        // Kind 27 copies the event target and a logger tagged "EventRaiser" out of the context at
        // construction time.
        kind = 27;
        this.first = eventRaiser.eventTarget;
        this.second = eventRaiser.getLogger("EventRaiser");
    }

    public TaskRouter(WebSocketSession webSocketSession, SocketClient manager, int i) {
        // i is ignored; this delegates to the two-argument constructor.
        this(webSocketSession, manager);
    }

    public TaskRouter(WebSocketSession webSocketSession, SocketClient eventHandler) {
        // Kind 25 keeps the session in both second and secondary and the client in first, then
        // registers this as the client's event handler, so client events come back through this
        // instance.
        kind = 25;
        this.second = webSocketSession;
        this.secondary = webSocketSession;
        this.first = eventHandler;
        eventHandler.eventHandler = this;
    }

    @Override
    public final void onResult(TokenCallback provider) {
        // Logs whatever the reference holds, then always answers the provider with a null token.
        Logger.log(((AtomicReference) this.second).get());
        provider.onToken(null);
    }

    @Override
    public final Task then(Object result) {
        // The incoming result must be a Boolean; the returned Task is the one the report manager's
        // worker gives for the submitted TaskCallable.
        Boolean success = (Boolean) result;
        return ((ReportManager) this.second).worker.submitTask(new TaskCallable(this, success, 4));
    }

    @Override
    public final void dispatchEvent(final TaskScheduler emitter, TokenChangeListener req) {
        // Each call subscribes a new DispatchCallback that wraps this emitter and listener to the
        // config in first.
        final ConfigProvider btadConfig = (ConfigProvider) this.first;
        final DispatchCallback callback = new DispatchCallback(emitter, req, 0);
        ((AdConfig) btadConfig).subscribe(callback);
    }

    @Override
    public final void onBufferEvent(final Request2 request2, final TvPlayInfo hasStartTimeout, final TrackIdGenerator trackIds) {
    }

    @Override
    public final void parsePayload(final PacketBuffer buffer) {
        // A table id other than 0 means the section is not a program association table, so it is
        // ignored whole.
        if (buffer.readUnsignedByte() != 0) {
            return;
        }
        // The section syntax indicator, the top bit of the next byte, must be set.
        if ((buffer.readUnsignedByte() & 0x80) == 0x0) {
            return;
        }
        // Skips the rest of the fixed header so the buffer sits on the first program entry.
        buffer.skipBytes(6);
        // Each program entry takes four bytes: program number and program map PID
        for (int count = buffer.bytesLeft() / 4, i = 0; i < count; ++i) {
            // Copies one entry into the reused array and rewinds the reader, so the bit reads
            // below start at its first bit.
            final BitReader reader = (BitReader) this.first;
            buffer.readBytes(reader.data, 0, 4);
            reader.setPosition(0);
            // 16-bit program number, followed by 3 reserved bits.
            final int programNumber = ((BitReader) this.first).readBits(16);
            ((BitReader) this.first).skipBits(3);
            // Program number 0 carries the network PID, so its 13 bits are skipped and no reader
            // is made.
            if (programNumber == 0) {
                ((BitReader) this.first).skipBits(13);
            }
            else {
                // The 13-bit PID of this program's map table.
                final int pid = ((BitReader) this.first).readBits(13);
                // Only an unseen PID gets a new reader, so a repeated entry does not raise
                // remainingTables twice.
                if (((RequestStateListener) this.second).readers.get(pid) == null) {
                    final RequestStateListener extractor = (RequestStateListener) this.second;
                    extractor.readers.put(pid, new SectionAdapter(new ProgramTableReader(extractor, pid)));
                    ((RequestStateListener) this.second).remainingTables++;
                }
            }
        }
        // Unless mode is 2, the reader for PID 0 is dropped after one table, so later association
        // tables are not parsed; in mode 2 it stays registered.
        final RequestStateListener extractor = (RequestStateListener) this.second;
        if (extractor.mode != 2) {
            extractor.readers.remove(0);
        }
    }

    @Override
    public final void h(AdError adError) {
        // kind 10 means first holds a zzbrd; every other value means a zzbrj.
        if (this.kind == 10) {
            // A RemoteException from the forward is logged with an empty message and not rethrown.
            try {
                ((zzbrd) this.first).n(adError.getMessage());
            }
            catch (RemoteException ex) {
                zzcbn.d("", ex);
            }
            return;
        }
        try {
            ((zzbrj) this.first).n(adError.getMessage());
        }
        catch (RemoteException ex2) {
            zzcbn.d("", ex2);
        }
    }

    @Override
    public final void d(final long n, final Bundle bundle, final String s, final String s2) {
        // Forwards the event to the interface in first; a RemoteException is logged through the
        // service's logger when b is set and dropped otherwise.
        try {
            ((zzda) first).z1(n, bundle, s, s2);
        }
        catch (RemoteException ex) {
            final zzhf service = ((AppMeasurementDynamiteService) second).b;
            if (service != null) {
                zzfr k0 = service.k0;
                zzhf.g(k0);
                k0.l0.b(ex, "Event interceptor threw exception");
            }
        }
    }

    public final void sendText(String text) {
        // Frames are built under the client's monitor, so sends that lock the same client run one
        // at a time.
        SocketClient manager = (SocketClient) this.first;

        synchronized (manager) {
            // Type byte 1 with the text encoded in SocketClient.CHARSET; in WebSocket framing
            // opcode 1 marks a text frame.
            manager.send((byte) 1, text.getBytes(SocketClient.CHARSET));
        }
    }

    /**
     * s and map are dropped; the code, throwable and bytes go on with the flag true.
     */
    @Override
    public final void onError(final String s, final int i, final Throwable t, final byte[] array, final Map map) {
        ((zzmp) this.second).v(true, i, t, array);
    }

    public final void onMessageReceived(int id, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                id, bundle);
        // This logs only when verbose logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // A bundle without "name" is dropped without calling any receiver.
        String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                // A missing params bundle becomes an empty one, so the origin check below and the
                // receiver never see null.
                params = new Bundle();
            }
            Object receiver;
            // Events tagged with origin "clx" go to the first receiver
            if ("clx".equals(params.getString("_o"))) {
                receiver = this.first;
            } else {
                receiver = this.second;
            }
            AnalyticsEventReceiver deferredSDKAnalytics = (AnalyticsEventReceiver) receiver;
            // The chosen receiver may be unset, in which case the event is dropped.
            if (deferredSDKAnalytics != null) {
                deferredSDKAnalytics.onEvent(params, name);
            }
        }
    }

    /**
     * The message is wrapped in a plain Exception. A TaskCompletionSource can be completed only
     * once, so a second result or failure on the same source throws.
     */
    @Override
    public final void onTaskFailure(String message) {
        ((TaskCompletionSource) this.first).setException(new Exception(message));
    }

    /**
     * Completes the task in first with the given string.
     */
    @Override
    public final void onTaskSuccess(String result) {
        ((TaskCompletionSource) this.first).setResult(result);
    }

    /**
     * The error is handed to the session's executor as a kind-11 DispatchRunnable instead of being
     * handled inline.
     */
    public final void onSocketError(final WebSocketException ex) {
        ((WebSocketSession) this.second).executor.execute(new DispatchRunnable(this, ex, 11));
    }

    /**
     * The lock is released before the channel is closed. Both calls share one try, so if release
     * throws, the channel stays open and the error is only logged.
     */
    public final void releaseLock() {
        // Expects the instance built by acquireLock: the lock in second and the channel in first.
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        }
        catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    @Override
    public final void flushBuffer() {
        // Resets the scratch buffer onto a zero-length array, discarding any bytes a search left
        // behind.
        final PacketBuffer buffer = (PacketBuffer) this.second;
        final byte[] empty = MediaUtil.EMPTY_BYTE_ARRAY;
        buffer.reset(empty.length, empty);
    }

    @Override
    public final SearchResult findTimestamp(final StreamInput input, final long targetTimestamp) throws IOException {
        long position = input.getPosition();
        // The window is at most 20000 bytes from the current position. For example, length 15000
        // at position 12000 gives 3000 bytes.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ((PacketBuffer) this.second).reset(bytesToSearch);
        input.peekFully(((PacketBuffer) this.second).data, 0, bytesToSearch);
        PacketBuffer buffer = (PacketBuffer) this.second;
        int lastPackEnd = -1;
        long lastTimestamp = C.TIME_UNSET;
        int lastTimestampPosition = -1;
        // Scans one byte at a time until a pack start code lines up at the buffer position.
        while (buffer.bytesLeft() >= 4) {
            // 442 (0x1BA) is the pack start code
            if (SeekUtil.peekInt(buffer.position, buffer.data) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            // Each pack yields its clock value; TIME_UNSET means no timestamp, and the pack is
            // skipped without updating the last one.
            long clockValue = DurationReader.readClockValue(buffer);
            if (clockValue != C.TIME_UNSET) {
                // Raw clock values are mapped through the Request2 before they are compared with
                // the target.
                long timestamp = ((Request2) this.first).adjustTimestamp(clockValue);
                if (timestamp > targetTimestamp) {
                    // If the target lies before the first pack in the window, the answer is -1
                    // with that timestamp and the window start. Otherwise it is 0 with the offset
                    // recorded just after the last earlier clock read.
                    return lastTimestamp == C.TIME_UNSET ? new SearchResult(-1, timestamp, position)
                            : new SearchResult(0, C.TIME_UNSET, position + lastTimestampPosition);
                }
                // Close enough counts as found. With target 5,050,000 and timestamp 5,000,000,
                // 5,100,000 exceeds the target, so the current offset is returned.
                if (100000L + timestamp > targetTimestamp) {
                    long offset = position + buffer.position;
                    return new SearchResult(0, C.TIME_UNSET, offset);
                }
                lastTimestampPosition = buffer.position;
                lastTimestamp = timestamp;
            }
            // The limit is kept so any truncated structure can jump straight to the end of the
            // data and end the outer loop.
            int limit = buffer.limit;
            // Skip the rest of the pack: header, optional system header and the PES packets
            skipPack: {
                // Fewer than 10 bytes cannot hold the rest of the pack header.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // The low 3 bits give 0 to 7 stuffing bytes to skip.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // 443 (0x1BB) is the system header start code
                            if (SeekUtil.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                // The system header is skipped by its 16-bit length, or the scan
                                // ends if that runs past the data.
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = SeekUtil.peekInt(buffer.position, buffer.data);
                                // Stop at the next pack, at the end code or at anything that is no start code
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                // The PES packet length is clamped to the limit, so an oversized
                                // length cannot move the position past the data.
                                int packetLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Records where the next pack would begin, which is the offset reported when the
            // target lies past the window.
            lastPackEnd = buffer.position;
        }
        // No timestamp passed the target: -2 with the last timestamp and the end of the last pack,
        // or NO_RESULT if no pack had a clock. lastPackEnd is set whenever a timestamp was seen.
        return lastTimestamp != C.TIME_UNSET ? new SearchResult(-2, lastTimestamp, position + lastPackEnd)
                : SearchResult.NO_RESULT;
    }

    @Override
    public final Object visit(final TreePath path, final Object value, final Object accumulator) {
        // kind 23 counts the paths missing from the PathTree in first. Any other value appends
        // each value to the list in first and returns null.
        switch (this.kind) {
            case 23: {
                // Kind 23 threads an Integer through the walk: each path that the tree in first
                // cannot find adds 1, and found paths leave the count unchanged.
                Integer count = (Integer) accumulator;
                return ((PathTree) this.first).find(path) == null ? count.intValue() + 1 : count.intValue();
            }
            default: {
                ((ArrayList) this.first).add(value);
                return null;
            }
        }
    }

    @Override
    public final Object then(final Task task) throws Exception {
        // The completed task is ignored; the result comes from the Callable in first, and its
        // exceptions propagate.
        return ((Callable) this.first).call();
    }

    @Override
    public final UriParser createBranch() {
        // The branch is rewrapped with the same list as kind 6, so manifests parsed on the branch
        // are filtered as well.
        return new TaskRouter(((PlaylistParserFactory) this.first).createBranch(), (List) this.second, 6);
    }

    @Override
    public final UriParser createBranchWith(final MediaHierarchyChangeListener mediaHierarchyChangeListener, final PlaylistSnapshot snapshot) {
        return new TaskRouter(((PlaylistParserFactory) this.first).createBranchWith(mediaHierarchyChangeListener, snapshot), (List) this.second, 6);
    }

    @Override
    public final Object resolveUri(final Uri uri, final InputSource source) throws IOException {
        // The wrapped parser's result must be a FilterableManifest.
        final FilterableManifest manifest = (FilterableManifest) ((UriParser) this.first).resolveUri(uri, source);
        List list = (List) this.second;

        // A null or empty list returns the manifest unchanged; otherwise the copy is restricted to
        // the listed entries.
        if (list != null && !list.isEmpty()) {
            return manifest.copy(list);
        }
        return manifest;
    }

    public static TaskRouter acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // One lock file in the app's files directory is shared by every process of the app.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock blocks until the exclusive lock is granted.
            // OverlappingFileLockException means this JVM already holds it.
            lock = channel.lock();
            // kind 28 stores the channel in first and the lock in second, the layout releaseLock
            // expects.
            return new TaskRouter(channel, lock, 28);
        } catch (IOException | Error | OverlappingFileLockException exception) {
            // Every failure returns null after cleanup, so callers must check the result before
            // calling releaseLock.
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", exception);
            // Releases whatever was acquired in reverse order, ignoring errors during cleanup.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

}
