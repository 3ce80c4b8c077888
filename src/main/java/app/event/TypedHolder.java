/*
 * Packs many small, unrelated roles into one class. The kind field picks the role, and the two
 * untyped slots, first and second, hold that role's collaborators: for example a Completer and a
 * Mapper for future callbacks, an LruCache and a digest pool for cache keys, or a Camera for the
 * image-reader methods. Constructors set kind and the slots, and instance methods cast the slots
 * to the types their role expects, so calling a method meant for another kind fails with a
 * ClassCastException. Among instance methods, only onFailure, onSuccess, runCloseSession,
 * decodeStream and toString branch on kind; the rest rely on the caller picking the right
 * instance.
 */
package app.event;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.cardview.widget.CardView;
import androidx.core.util.Preconditions;
import androidx.lifecycle.MutableLiveData;

import bitmap.BitmapPoolHolder;
import bitmap.DecodeOptions;
import bitmap.Poolable;
import bitmap.SizeConfigKey;
import bitmap.Transformer;

import bytes.Buffer;
import bytes.Encoder;
import bytes.Source;

import cache.Digest;
import cache.Lock;

import callbacks.Event;
import callbacks.PostRunnable;

import cameraapi.ImageFrame;
import cameraapi.PublicState;
import cameraapi.Reason;
import cameraapi.StateCallback;

import cameracore.Callback;
import cameracore.Camera;
import cameracore.CameraInternalState;
import cameracore.Checks;
import cameracore.StateEntry;
import cameracore.StateStore;

import collection.ListCache;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.s0_2;

import compat.CameraCloser;
import compat.CaptureCallbackHolder;
import compat.SessionCallback;

import concurrent.Completer;

import decode.DecoderListener;

import app.dispatch.CameraController;
import app.dispatch.Request;
import dispatch.StateUtil;

import engine.ResourceRef;

import function.Mapper;

import futures.Supplier;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import json.Escaping;

import keypool.BitmapPool;

import load.Decoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import load.ResourceEncoder;

import locks.LruTracker;

import logging.Logger;

import pools.Lazy;

import resource.AnimatedDrawableResource;
import resource.ResourceWrapper;
import resource.StreamReader;

import result.ResultFuture;

import runnables.HandlerTask;

import scheduling.Canceller;

import session.OutputConfig;
import session.SessionConfig;
import session.SessionSettings;

import state.StateEvent;

import tasks.Dispatcher;

import text.StringBuilders;

import util.BufferUtil;
import util.Hex;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.MultiClassKey;

import work.DataEvent;
import work.ErrorEvent;
import work.Listener;

public class TypedHolder implements Supplier, Camera, Listener, Transformer, ResourceEncoder {

    // selects which of the roles below this holder plays
    public int kind;
    /**
     * Role-specific slot whose type follows from kind and the constructor used; methods cast it
     * without an instanceof check.
     */
    public Object first;
    /**
     * Second role-specific slot, filled by the same constructors as first; several constructors
     * leave it null.
     */
    public Object second;

    @Override
    public final void onFailure(Throwable th) {
        // Kinds 2 and 7 ignore failures. Any other kind must hold a Completer in first, which
        // receives the throwable.
        switch (kind) {
            case 2:
            case 7:
                break;
            default:
                ((Completer) first).setException(th);
                break;
        }
    }

    /**
     * Looks up the hex digest for a key and computes it on a miss. The cache lock is dropped while
     * digesting, so other lookups are not blocked. Two threads missing the same key may both
     * compute it, and the last put wins.
     */
    public final String getCacheKey(Key key) {
        String safeKeyOfKey;

        synchronized (((LruCache) first)) {
            safeKeyOfKey = (String) ((LruCache) first).get(key);
        }

        if (safeKeyOfKey == null) safeKeyOfKey = computeDigest(key);

        // The put runs on a hit too, storing the same value again.
        synchronized (((LruCache) first)) {
            ((LruCache) first).put(key, safeKeyOfKey);
        }

        return safeKeyOfKey;
    }

    /**
     * For kind 2, drops the finished request from the controller and closes the camera device when
     * nothing else needs it. Any other kind just runs first as a Runnable.
     */
    public final void runCloseSession() {
        switch (kind) {
            case 2:
                ((CameraController) second).requests.remove((Request) first);
                int cameraState = StateUtil.ordinalOf(((CameraController) second).state);
                // Closes when the state ordinal is 5, is 7, or is 6 with a non-zero errorCode, and
                // only if the controller is idle and still has a device. For example, ordinal 6
                // with errorCode 0 keeps the device open.
                if ((cameraState == 5 || (cameraState != 6 ? cameraState == 7 : ((CameraController) second).errorCode != 0))
                        && ((CameraController) second).isIdle()
                        && ((CameraController) second).cameraDevice != null) {
                    ((CameraController) second).debugLog("closing camera", null);
                    CameraCloser.close(((CameraController) second).cameraDevice);
                    ((CameraController) second).cameraDevice = null;
                }
                break;
            default:
                ((Runnable) first).run();
        }
    }

    /**
     * A status of 0 posts the event's result for delivery; any other status posts a HandlerTask
     * carrying that status instead. Both go through the handler in second, so delivery happens on
     * its thread.
     */
    public final void postOnHandler(Event event) {
        int status = event.status;
        if (status == 0) ((Handler) second).post(new PostRunnable(this, ((Dispatcher) first), event.result, 0));
        else ((Handler) second).post(new HandlerTask(this, ((Dispatcher) first), status, 5, 0));
    }

    /**
     * Records which resource classes apply to this triple of resource, data and transcode class.
     * The cache is locked so concurrent puts do not interleave.
     */
    public final void register(Class resourceClass, Class dataClass, Class transcodeClass, List registeredResourceClasses) {
        synchronized (((ListCache) second)) {
            ((ListCache) second).put(new MultiClassKey(resourceClass, dataClass, transcodeClass), registeredResourceClasses);
        }
    }

    /**
     * Decrements the waiter count for a key, and the last releaser removes the entry and returns
     * it to the tracker for reuse. The map is updated under this holder's monitor, but the per-key
     * lock is unlocked only after leaving the monitor, so the monitor is not held during unlock.
     */
    public final void releaseLock(String safeKey) {
        Lock locked;

        synchronized (this) {
            locked = (Lock) ((Map) first).get(safeKey);
            com.google.android.gms.internal.play_billing.k_2.b(locked);

            int interestedThreads = locked.interestedThreads;
            // A count below 1 means release was called more times than acquire for this key.
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + locked.interestedThreads);
            }

            locked.interestedThreads = interestedThreads - 1;
            if (locked.interestedThreads == 0) {
                Lock locked2 = (Lock) ((Map) first).remove(safeKey);

                // The removed entry must be the same one that was counted down; a different object
                // means the map changed under this key.
                if (locked2.equals(locked)) {
                    ((LruTracker) second).recycle(locked2);
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + locked + ", but actually removed: " + locked2 + ", safeKey: " + safeKey);
                }
            }
        }

        locked.lock.unlock();
    }

    public final void setCardPadding(int left, int top, int right, int bottom) {
        // Shadow bounds and super.setPadding are private to CardView; re-applying its content
        // padding makes CardView run its own shadow-padding delegate (content + shadow).
        ((CardView) second).setContentPadding(((CardView) second).getContentPaddingLeft(), ((CardView) second).getContentPaddingTop(),
                ((CardView) second).getContentPaddingRight(), ((CardView) second).getContentPaddingBottom());
    }

    /**
     * Publishes every event to the LiveData, then settles the future. An ErrorEvent becomes the
     * future's value, and a DataEvent fails it with the event's error; other events leave the
     * future untouched.
     */
    public final void dispatchEvent(StateEvent event) {
        ((MutableLiveData) first).postValue(event);
        if (event instanceof ErrorEvent) ((ResultFuture) second).set((ErrorEvent) event);
        else if (event instanceof DataEvent) ((ResultFuture) second).setException(((DataEvent) event).error);
    }

    /**
     * Maps an internal state ordinal to a public state code: 0 gives 1, or 2 when any tracked
     * camera is CLOSING; 1 gives 2; 2 and 3 give 3; 4 and 6 give 4; 5 and 7 give 5; anything else
     * throws.
     */
    public final void updateCameraState(CameraInternalState aState, Reason reason) {
        PublicState newState;

        switch (aState.ordinal()) {
            case 0:
                // The store's lock keeps the map of camera states from changing during the scan.
                synchronized ((((StateStore) first)).lock) {
                    newState = new PublicState(1, null);

                    // any camera still closing keeps this one waiting
                    Iterator iterator = ((StateStore) first).cameraStates.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (((StateEntry) ((Map.Entry) iterator.next()).getValue()).state == CameraInternalState.CLOSING) {
                            newState = new PublicState(2, null);
                            break;
                        }
                    }
                    // This break leaves the switch, not just the synchronized block.
                    break;
                }
            case 1:
                newState = new PublicState(2, reason);
                break;
            case 2:
            case 3:
                newState = new PublicState(3, reason);
                break;
            case 4:
            case 6:
                newState = new PublicState(4, reason);
                break;
            case 5:
            case 7:
                newState = new PublicState(5, reason);
                break;
            default:
                throw new IllegalStateException("Unknown internal camera state: " + aState);
        }

        String simpleName = "CameraStateMachine";
        String message = "New public camera state " + newState + " from " + aState + " and " + reason;
        Logger.debug(simpleName, message);

        // Skips posting when the current value equals the new state, so repeated identical
        // transitions do not notify observers again.
        if (!Objects.equals(((MutableLiveData) second).getValue(), newState)) {
            Logger.debug(simpleName, "Publishing new public camera state " + newState);
            ((MutableLiveData) second).postValue(newState);
        }
    }

    @Override
    public final String logAttributes(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    /**
     * Reuses a pooled SizeConfigKey or creates one, fills it with the requested size and config,
     * and passes it to the object in second.
     */
    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        BitmapPool keyPool = (BitmapPool) first;
        Poolable thing = (Poolable) ((Queue) keyPool.queue).poll();

        SizeConfigKey keyImpl = (SizeConfigKey) (thing == null ? keyPool.create() : thing);

        keyImpl.width = width;
        keyImpl.height = height;
        keyImpl.config = config;

        return (Bitmap) ((s0_2) second).E(keyImpl);
    }

    /**
     * Fills the key with the same three attributes that get sets, taken here from the bitmap
     * itself.
     */
    @Override
    public final void put(Bitmap bitmap) {
        BitmapPool keyPool = (BitmapPool) first;
        Poolable thing = (Poolable) ((Queue) keyPool.queue).poll();

        SizeConfigKey keyImpl = (SizeConfigKey) (thing == null ? keyPool.create() : thing);

        keyImpl.width = bitmap.getWidth();
        keyImpl.height = bitmap.getHeight();
        keyImpl.config = bitmap.getConfig();

        ((s0_2) second).S(keyImpl, bitmap);
    }

    @Override
    public final void close() {
        ((Camera) first).close();
    }

    /**
     * Kinds 2 and 7 treat success as the cue to call runCloseSession, where kind 7 runs first as a
     * Runnable. Other kinds map the value with the Mapper in second and complete the Completer; a
     * mapper exception is routed to setException, so the Completer is still settled.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 7:
            case 2:
                runCloseSession();
                break;
            default:
                try {
                    ((Completer) first).set(((Mapper) second).apply(obj));
                } catch (Throwable th) {
                    ((Completer) first).setException(th);
                }
        }
    }

    /**
     * The size, surface, format and listener methods forward unchanged to the Camera in first.
     */
    @Override
    public final int getHeight() {
        return ((Camera) first).getHeight();
    }

    @Override
    public final int getWidth() {
        return ((Camera) first).getWidth();
    }

    @Override
    public final Surface getSurface() {
        return ((Camera) first).getSurface();
    }

    @Override
    public final ImageFrame acquireLatestImage() {
        if (((Camera) first).acquireLatestImage() != null) {
            Checks.checkNotNull(second);
            Preconditions.checkState(false, "Pending request should not be null");
            Checks.checkNotNull(second);
            throw null;
        } else {
            return null;
        }
    }

    @Override
    public final int getImageFormat() {
        return ((Camera) first).getImageFormat();
    }

    @Override
    public final int getSize(Bitmap value) {
        return Hex.bitmapByteSize(value);
    }

    @Override
    public final void clearOnImageAvailableListener() {
        ((Camera) first).clearOnImageAvailableListener();
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((s0_2) second).U();
    }

    /**
     * The listener is registered as a StateCallback built with this holder, not as the caller's
     * callback directly.
     */
    @Override
    public final void setOnImageAvailableListener(Callback callback, Executor executor) {
        ((Camera) first).setOnImageAvailableListener(new StateCallback(this, callback, 1), executor);
    }

    @Override
    public final int getMaxImages() {
        return ((Camera) first).getMaxImages();
    }

    @Override
    public final String logBitmap(Bitmap bitmapValue) {
        return describeBitmap(bitmapValue.getWidth(), bitmapValue.getHeight(), bitmapValue.getConfig());
    }

    @Override
    public final int getEncodeStrategy(Options options) {
        return ((ResourceEncoder) second).getEncodeStrategy(options);
    }

    @Override
    public final ImageFrame acquireNextImage() {
        if (((Camera) first).acquireNextImage() != null) {
            Checks.checkNotNull(second);
            Preconditions.checkState(false, "Pending request should not be null");
            Checks.checkNotNull(second);
            throw null;
        } else {
            return null;
        }
    }

    /**
     * Expects a ResourceRef holding a BitmapDrawable. Its bitmap is rewrapped with the pool holder
     * from first, so the encoder in second receives a bitmap resource.
     */
    @Override
    public final boolean encode(Object toEncode, File file, Options options) {
        return ((ResourceEncoder) second).encode(new ResourceWrapper(
                ((BitmapDrawable) ((ResourceRef) toEncode).get()).getBitmap(), ((BitmapPoolHolder) first)), file, options);
    }

    /**
     * Borrows a digest from the pool in second, feeds the key into it and hex-encodes the result.
     * The finally block returns the digest to the pool even if the key update or the digest
     * throws.
     */
    public final String computeDigest(Key key) {
        Object thing = ((pooling.DigestPool) second).acquire();
        com.google.android.gms.internal.play_billing.k_2.b(thing);
        Digest messageDigest = (Digest) thing;

        String safeKeyOfDigest;

        try {
            key.updateDiskCacheKey(messageDigest.value);
            byte[] digestBytes = messageDigest.value.digest();
            // hex-encode into the shared buffer
            char[] buffer = Hex.buffer;
            // Hex.buffer is shared by all callers, so it stays locked from the first write until
            // the String copy is made.
            synchronized (buffer) {
                for (int index = 0; index < digestBytes.length; index++) {
                    byte value = digestBytes[index];
                    int position = index * 2;
                    char[] digits = Hex.digits;
                    // Each byte becomes two characters, high nibble first. Masking with 0xff stops
                    // sign extension: byte -1 becomes 255, giving indexes 15 and 15, whereas >>> 4
                    // on the int -1 would give an index far out of range.
                    buffer[position] = digits[(value & 0xff) >>> 4];
                    buffer[position + 1] = digits[value & 0xf];
                }
                // The String copies the entire buffer, so the buffer's length, not the digest's,
                // sets the key length.
                safeKeyOfDigest = new String(buffer);
            }
        } finally {
            ((pooling.DigestPool) second).release(messageDigest);
        }

        return safeKeyOfDigest;
    }

    /**
     * Raises the cancel flag before cancelling the future with interruption, then clears first so
     * later calls do nothing.
     */
    public final void cancelFuture() {
        if (first != null) {
            Canceller canceller = (Canceller) first;
            ((AtomicBoolean) canceller.cancelled).set(true);
            ((ScheduledFuture) canceller.future).cancel(true);
        }
        first = null;
    }

    @Override
    public final String toString() {
        // Only kind 20 has a custom description, built from the object in second.
        if (kind != 20) return super.toString();
        return "AttributeStrategy:\n  " + ((s0_2) second);
    }

    /**
     * Builds the self-contained kinds by creating both slots. Kind 16 dispatches the initial state
     * only after both slots exist, because dispatchEvent casts them. Kinds not listed keep both
     * slots null.
     */
    public TypedHolder(int type) {
        kind = type;
        switch (type) {
            case 10:
                first = new MutableLiveData();
                second = new HashMap();
                return;
            case 16:
                first = new MutableLiveData();
                second = new ResultFuture();
                dispatchEvent(Listener.INITIAL_STATE);
                return;
            case 20:
                first = new BitmapPool(0);
                second = new s0_2(21);
                return;
            case 21:
                first = new HashMap();
                second = new LruTracker(20);
                return;
            case 22:
                first = new LruCache(1000L);
                second = Lazy.create(10, new Dispatcher(17, this));
                return;
            case 25:
                first = new AtomicReference();
                second = new ListCache();
                return;
            case 29:
                first = "";
                second = new ArrayList();
                return;
            default:
        }
    }

    public TypedHolder(Object firstValue, Object secondValue, int type) {
        kind = type;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Takes second before first, the reverse order of the three-argument constructor.
     */
    public TypedHolder(Object secondValue, Object firstValue, int type, int variant) {
        kind = type;
        second = secondValue;
        first = firstValue;
    }

    /**
     * The public state starts as code 5, the same code updateCameraState gives to internal
     * ordinals 5 and 7.
     */
    public TypedHolder(StateStore stateStore) {
        kind = 4;
        first = stateStore;
        second = new MutableLiveData();
        ((MutableLiveData) second).postValue(new PublicState(5, null));
    }

    // Builds the options from the quoted, escaped form of each string
    public static TypedHolder of(String... names) {
        try {
            Source[] encodedNames = new Source[names.length];
            Buffer sink = new Buffer();
            int index = 0;
            // Each name is written as a JSON-style string: a double quote (34), the text with
            // characters that need escapes replaced, then a closing quote. Unescaped characters
            // are copied in runs; for example, a"b writes a, then the table's replacement for the
            // quote, then b.
            while (index < names.length) {
                String name = names[index];
                sink.writeByte(34);
                int length = name.length();
                int runStart = 0;
                for (int charIndex = 0; charIndex < length; charIndex += 1) {
                    char ch = name.charAt(charIndex);
                    String replacement;
                    // ASCII characters with a null table entry need no escape, U+2028 and U+2029
                    // are escaped explicitly, and every other non-ASCII character is copied as is.
                    if (ch < 128) {
                        replacement = Escaping.REPLACEMENT_CHARS[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == 8232) {
                        replacement = "\\u2028";
                    } else if (ch == 8233) {
                        replacement = "\\u2029";
                    } else {
                        continue;
                    }

                    // Flushes the pending unescaped run before this character, so the output order
                    // matches the input.
                    if (runStart < charIndex) {
                        sink.writeUtf8(runStart, charIndex, name);
                    }

                    sink.writeUtf8(0, replacement.length(), replacement);
                    runStart = charIndex + 1;
                }

                if (runStart < length) sink.writeUtf8(runStart, length, name);

                sink.writeByte(34);
                // Reading one byte drops the opening quote, so each encoded name holds the escaped
                // text followed by the closing quote.
                sink.readByte();
                byte[] bytes;
                try {
                    // Reading sink.size bytes empties the buffer, so the next name starts from an
                    // empty sink. An EOFException here would mean the size was wrong, which is why
                    // it becomes an AssertionError.
                    bytes = sink.readBytes(sink.size);
                } catch (EOFException ex) {
                    throw new AssertionError(ex);
                }
                encodedNames[index] = new Source(bytes);
                index += 1;
            }
            // The names array is cloned, so later changes by the caller do not reach the holder.
            return new TypedHolder(names.clone(), Encoder.of(encodedNames), 17);
        } catch (IOException ex) {
            throw new AssertionError(ex);
        }
    }

    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        return StringBuilders.build("[", width, "x", height, "], ").append(config).toString();
    }

    public TypedHolder(CameraController controller) {
        this(controller, 0);
    }

    public TypedHolder(CameraController controller, int variant) {
        kind = 3;
        second = controller;
        first = null;
    }

    /**
     * Decodes through ImageDecoder with a listener that carries the target size and options. Any
     * result that is not an AnimatedImageDrawable is rejected with an IOException.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DecoderListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new AnimatedDrawableResource(2, (AnimatedImageDrawable) drawable);
    }

    public TypedHolder(TextView textView) {
        kind = 1;
        // getClass throws NullPointerException for a null view, acting as a null check before the
        // view is stored.
        textView.getClass();
        first = textView;
    }

    public TypedHolder(Camera camera) {
        kind = 8;
        first = camera;
    }

    public TypedHolder(Context context) {
        kind = 28;
        second = null;
        first = context;
    }

    public TypedHolder(CardView cardView) {
        kind = 12;
        second = cardView;
    }

    /**
     * Validates first, then rejects reprocessing and high-speed sessions, so only regular sessions
     * reach createCaptureSession. The callback runs on the settings' executor, while the session
     * itself is created on the handler in second. A CameraAccessException is rethrown as the
     * compat type.
     */
    public void createSession(SessionConfig sessionConfig) throws CameraAccessExceptionCompat {
        validateConfiguration((CameraDevice) first, sessionConfig);
        SessionSettings settings = sessionConfig.settings;
        if (settings.getInputConfiguration() != null) {
            throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
        } else if (settings.getSessionType() == SessionConfiguration.SESSION_HIGH_SPEED) {
            throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
        } else {
            SessionCallback callback = new SessionCallback(settings.getExecutor(), settings.getStateCallback());
            ArrayList surfaces = extractSurfaces(settings.getOutputConfigurations());
            CameraDevice cameraDevice = (CameraDevice) first;
            Handler handler = ((CaptureCallbackHolder) second).handler;

            try {
                cameraDevice.createCaptureSession(surfaces, callback, handler);
            } catch (CameraAccessException cameraException) {
                throw new CameraAccessExceptionCompat(cameraException);
            }
        }
    }

    /**
     * Keeps the config order, one surface per config; an empty list gives an empty surface list.
     */
    public static ArrayList extractSurfaces(List configs) {
        ArrayList list = new ArrayList(configs.size());

        for (OutputConfig config : (List<OutputConfig>) configs) {
            list.add(config.details.getSurface());
        }

        return list;
    }

    public TypedHolder(CameraDevice cameraDevice, CaptureCallbackHolder handlerWrapper) {
        kind = 6;
        cameraDevice.getClass();
        first = cameraDevice;
        second = handlerWrapper;
    }

    /**
     * Null-checks the device, the config and the state callback through getClass, then requires
     * output configurations and an executor. A non-empty physical camera ID only logs a warning,
     * since extractSurfaces passes the surfaces alone and the ID is dropped.
     */
    public static void validateConfiguration(CameraDevice cameraDevice, SessionConfig sessionConfig) {
        cameraDevice.getClass();
        sessionConfig.getClass();
        SessionSettings existingSession = sessionConfig.settings;
        existingSession.getStateCallback().getClass();
        List safeOutputConfigs = existingSession.getOutputConfigurations();
        if (safeOutputConfigs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        } else if (existingSession.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        } else {
            String cameraId = cameraDevice.getId();
            Iterator iterator = safeOutputConfigs.iterator();

            while (iterator.hasNext()) {
                OutputConfig config = (OutputConfig) iterator.next();
                String physicalCameraId = config.details.getPhysicalCameraId();
                if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                    Logger.warn("CameraDeviceCompat", "Camera " + cameraId + ": Camera doesn't support physicalCameraId " + physicalCameraId + ". Ignoring.");
                }
            }

        }
    }

    /**
     * The map is loaded on the first call and kept, even when empty, so a failed metadata read is
     * not retried.
     */
    public final CctBackendFactory getBackendFactory(String backendName) {
        // The map is built once from the discovery service's metadata. Keys starting with backend:
        // carry a class name, and their comma-separated string values list the backend names that
        // class serves.
        if (second == null) {
            BaseBundle bundle;

            try {
                Context context = (Context) first;
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ComponentName componentName = new ComponentName(context, TransportBackendDiscovery.class);
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }

            Map backends;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                backends = new HashMap();

                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);

                    // For example, key backend:pkg.Factory with value "a, b" maps both a and b to
                    // pkg.Factory; substring(8) strips the eight characters of backend:. split
                    // with -1 keeps empty pieces, which the isEmpty test then skips. If two keys
                    // list the same name, whichever key is visited later wins.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);

                        for (String name : names) {
                            String trimmed = name.trim();
                            if (!trimmed.isEmpty()) backends.put(trimmed, key.substring(8));
                        }
                    }
                }
            }

            second = backends;
        }

        // An unknown name returns null. A listed class is instantiated through its no-argument
        // constructor on every call, and any reflection failure caught below is logged and turned
        // into null.
        String className = (String) ((Map) second).get(backendName);
        if (className == null) return null;
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException cnfe) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", new Object[]{className}), cnfe);
        } catch (IllegalAccessException ele) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", new Object[]{className}), ele);
        } catch (InstantiationException ie) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", new Object[]{className}), ie);
        } catch (NoSuchMethodException nsme) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", new Object[]{className}), nsme);
        } catch (InvocationTargetException ite) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", new Object[]{className}), ite);
        }

        return null;
    }

    /**
     * Kind 18 reads from the ByteBuffer in first and rewinds it afterwards, even on failure, so
     * the next decoder can read it again. Other kinds open a stream on the rewound file descriptor
     * from first; on both success and failure they release the reader and rewind the descriptor
     * again for the next decoder.
     */
    public final int decodeStream(Decoder currentDecoder) throws IOException {
        switch (kind) {
            case 18:
                try {
                    return currentDecoder.readBuffer((ByteBuffer) first, (DecodeOptions) second);
                } finally {
                    BufferUtil.rewind((ByteBuffer) first);
                }
            default:
                StreamReader streamReader = null;

                int result;
                try {
                    streamReader = new StreamReader((new FileInputStream(((ParcelFileDescriptorRewinder) first).rewindAndGet().getFileDescriptor())), (DecodeOptions) second);
                    result = currentDecoder.readStream(streamReader, (DecodeOptions) second);
                } catch (Throwable th) {
                    // streamReader is still null if opening the stream threw, so only a reader
                    // that was created is released.
                    if (streamReader != null) streamReader.release();

                    ((ParcelFileDescriptorRewinder) first).rewindAndGet();
                    throw th;
                }

                streamReader.release();
                ((ParcelFileDescriptorRewinder) first).rewindAndGet();
                return result;
        }
    }
}
