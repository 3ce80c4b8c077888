/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the constructor used,
 * so one class serves many unrelated callbacks. Media and DRM callbacks map a child source's
 * window index and period id into the owning list's terms and post a task to the SourceList's
 * event handler. The synchronized head and tail methods form a blocking queue of PendingPost
 * entries. Other roles read and write the persisted installation JSON file, assemble consent
 * objects, set up closed-caption tracks, serialize event messages, apply window insets to a bottom
 * sheet and continue crash-report sending. Most methods cast the slots to their role's types, so
 * calling a method built for another role throws ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.C;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbrd;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbf;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzbx;
import com.google.android.gms.internal.consent_sdk.zzbz;
import com.google.android.gms.internal.consent_sdk.zzcd;
import com.google.android.gms.internal.consent_sdk.zzdm;
import com.google.android.gms.internal.consent_sdk.zzdn;
import com.google.android.gms.internal.consent_sdk.zzdp;
import com.google.android.gms.internal.consent_sdk.zzdr;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import sheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import model.EntryBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.HandlerPoster;
import app.dispatch.DelayedDismiss;
import app.event.PendingPost;
import app.bridge.TaskRouter;
import auth.TokenResultListener;
import common.RouterHolder;
import common.ThreadPools;
import consent.ConsentFormHolder;
import consent.ConsentModule;
import consent.ConsentStatusHolder;
import core.Path;
import core.TokenCallback;
import core.TokenListener;
import core.TokenProvider;
import crash.FileStore;
import database.DatabaseRef;
import drm.DrmEventListener;
import extractor.TrackOutput;
import extractor.TrackOutputFactory;
import graphics.InsetValues;
import inject.DeferredValue;
import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsWrapper;
import installations.InstallationEntry;
import installations.RegistrationStatus;
import layout.PaddingSnapshot;
import logging.Logger;
import media.DecodeCounters;
import metadata.EmsgEvent;
import platform.AppInstance;
import provider.DeferredSource;
import inject.ValueProvider;
import reports.CrashController;
import settings.AppSettings;
import sheet.SheetInsetsHandler;
import snapshot.Node;
import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;
import tasks.StateRunnable;
import tree.Scheduler;
import tree.TreeVisitor;
import ts.TrackIdGenerator;
import ui.ListenerRunnable;
import ui.ViewChecks;

public final class TaskHolder implements
        SourceEventListener,
        DrmEventListener,
        CustomEventNativeListener,
        MediationAdLoadCallback,
        zzay,
        com.google.android.gms.internal.measurement.l_2,
        InsetsListener,
        SuccessContinuation,
        TokenProvider,
        TokenResultListener,
        TreeVisitor {

    /**
     * Selects the role: constructors set it, and onNodeValue and toString switch on it. The media
     * callbacks and most other methods ignore it and rely only on what the slots hold.
     */
    public final int kind;
    /**
     * First slot. Examples: a SourceHolder for media callbacks, the queue's head PendingPost, the
     * cached File for the installation role, or the byte buffer for event serialization.
     */
    public Object primary;
    /**
     * Second slot. Examples: the SourceList whose handler receives media events, the queue's tail,
     * the AppInstance, or the DataOutputStream wrapping primary.
     */
    public Object secondary;

    /**
     * Kind 14 prepares two Rect objects, and kind 20 leaves both slots null. Any other kind gets a
     * 512-byte growable buffer in primary, wrapped by a DataOutputStream in secondary, which
     * serializeEvent writes through.
     */
    public TaskHolder(int kind, Object unused) {
        this.kind = kind;
        switch (kind) {
            case 14 -> {
                this.primary = new Rect();
                this.secondary = new Rect();
            }
            case 20 -> {
            }
            default -> {
                this.primary = new ByteArrayOutputStream(512);
                this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
            }
        }
    }
    /**
     * Requires d() to have stored secondary first, otherwise it throws IllegalStateException.
     * Builds the consent object graph from the ConsentModule in primary, using the builder's
     * fields as scratch slots for the intermediate providers, and returns the filled builder.
     */
    @Override
    public final EntryBuilder b() {
        if (this.secondary == null) {
            String valueOf = String.valueOf(zzbs.class.getCanonicalName());
            throw new IllegalStateException(valueOf.concat(" must be set"));
        }
        ConsentModule consentModule = (ConsentModule) this.primary;
        zzbs zzbsVar = (zzbs) this.secondary;
        EntryBuilder builder = new EntryBuilder();
        builder.self = builder;
        builder.fid = consentModule;
        builder.authToken = zzdn.a(new zzbz(consentModule.app));
        if (zzbsVar == null) {
            throw new NullPointerException("instance cannot be null");
        }
        builder.refreshToken = new zzdp(zzbsVar);
        zzdm zzdmVar = new zzdm();
        builder.expiresInSecs = zzdmVar;
        ConsentModule module = (ConsentModule) builder.fid;
        zzdr contextProvider = (zzdr) builder.authToken;
        zzcd zzcdVar = new zzcd(
                module.app,
                contextProvider,
                ConsentStatusHolder.INSTANCE,
                ConsentFormHolder.INSTANCE,
                module.settings,
                module.store,
                zzdmVar,
                module.executor);
        builder.tokenCreationEpochInSecs = zzcdVar;
        zzbx zzbxVar = new zzbx(
                contextProvider,
                ConsentStatusHolder.INSTANCE,
                zzcdVar);
        builder.fisError = zzbxVar;
        zzdr provider = zzdn.a(
                new zzbf(
                        module.app,
                        module.handler,
                        contextProvider,
                        module.executor,
                        (zzdr) builder.refreshToken,
                        zzbxVar));
        // zzdmVar accepts one provider: if X were already set this throws instead of replacing it.
        // The zzdm here is freshly made, so it is set exactly once.
        if (zzdmVar.X != null) {
            throw new IllegalStateException();
        }
        zzdmVar.X = provider;
        return builder;
    }
    /**
     * Each media and DRM callback has the same shape: translate the ids, drop the event when
     * translateWindowPair returns null, otherwise post a task to the SourceList's handler so
     * listeners run where that handler runs.
     */
    @Override
    public final void onDrmKeysLoaded(int windowIndex, PeriodId periodId) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new DrmEventRunnable(this, windowMediaPeriodId, 0));
        }
    }
    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new LoadEventRunnable(this, windowMediaPeriodId, loadInfo, loadData, 0));
        }
    }
    /**
     * Errors travel in a DelayedDismiss with kind 11, which carries the exception to the handler.
     */
    @Override
    public final void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception exception) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new DelayedDismiss(this, windowMediaPeriodId, exception, 11));
        }
    }
    /**
     * Kind 0 makes DeliveryRunnable report a downstream format change, while onUpstreamDiscarded
     * passes 1 for a discard.
     */
    @Override
    public final void onDownstreamFormatChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new DeliveryRunnable(this, windowMediaPeriodId, loadData, 0));
        }
    }
    /**
     * StateRunnable with kind 4 carries the acquisition state value unchanged.
     */
    @Override
    public final void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new StateRunnable(this, windowMediaPeriodId, state, 4));
        }
    }
    @Override
    public final void onDrmKeysRestored(int windowIndex, PeriodId periodId) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new DrmEventRunnable(this, windowMediaPeriodId, 1));
        }
    }
    /**
     * The IOException and the wasCanceled flag are forwarded as received, together with the load
     * info and data.
     */
    @Override
    public final void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException iOException,
                        boolean wasCanceled) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(
                    new LoadErrorRunnable(this, windowMediaPeriodId, loadInfo, loadData, iOException, wasCanceled, 0));
        }
    }
    /**
     * Load start, completion and cancellation share LoadEventRunnable and differ only in the kind
     * passed: 0, 1 or 2.
     */
    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new LoadEventRunnable(this, windowMediaPeriodId, loadInfo, loadData, 1));
        }
    }
    /**
     * The kind given to DrmEventRunnable is all that separates keys loaded (0), keys restored (1),
     * keys removed (2) and session released (3).
     */
    @Override
    public final void onDrmSessionReleased(int windowIndex, PeriodId periodId) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new DrmEventRunnable(this, windowMediaPeriodId, 3));
        }
    }
    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new LoadEventRunnable(this, windowMediaPeriodId, loadInfo, loadData, 2));
        }
    }
    @Override
    public final void onDrmKeysRemoved(int windowIndex, PeriodId periodId) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new DrmEventRunnable(this, windowMediaPeriodId, 2));
        }
    }
    @Override
    public final void onUpstreamDiscarded(int windowIndex, PeriodId periodId, LoadData loadData) {
        Pair<Integer, PeriodId> windowMediaPeriodId = this.translateWindowPair(windowIndex, periodId);
        if (windowMediaPeriodId != null) {
            ((HandlerPoster) ((SourceList) this.secondary).eventHandler).post(new DeliveryRunnable(this, windowMediaPeriodId, loadData, 1));
        }
    }
    /**
     * A non-null periodId is kept only if some entry in holder.periodIds has the same
     * windowSequenceNumber. It is then copied with its period uid paired as (holder uid, original
     * uid); with no match the method returns null and the caller drops the event. A null periodId
     * passes through as null. The window index is shifted by windowIndexOffset, so index 2 with
     * offset 3 yields (5, copy).
     */
    public final Pair<Integer, PeriodId> translateWindowPair(int windowIndex, PeriodId periodId) {
        PeriodId mediaPeriodId;
        mediaPeriodId = null;
        if (periodId != null) {
            SourceHolder holder = (SourceHolder) this.primary;
            int i = 0;
            while (true) {
                if (i < holder.periodIds.size()) {
                    // Only the window sequence number is compared, and the first match ends the
                    // scan.
                    if (((PeriodId) holder.periodIds.get(i)).windowSequenceNumber != periodId.windowSequenceNumber) {
                        i++;
                        continue;
                    }
                    final Object uid = holder.uid;
                    int marker = ConcatTimeline.MARKER;

                    mediaPeriodId = periodId.copyWithPeriodUid(Pair.create(uid, periodId.periodUid));
                }
                break;
            }
            if (mediaPeriodId == null) {
                return null;
            }
        }
        final SourceHolder holder = (SourceHolder) this.primary;
        Pair<Integer, PeriodId> adPlaybackPair;
        adPlaybackPair = Pair.create(windowIndex + holder.windowIndexOffset, mediaPeriodId);

        return adPlaybackPair;

    }
    @Override
    public final void removeTokenListener() {
    }

    /**
     * Kind 2: primary is the Handler used by notifyOnHandler and secondary is the playback
     * listener.
     */
    public TaskHolder(Handler handler, PlaybackEventListener listener) {
        this.kind = 2;
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * Kind 24 acts as a filter: a true obj returns obj2 unchanged, while false hands null as the
     * value to the wrapped visitor in primary. Any other kind appends each (path, value) as an
     * immutable entry to the list in primary and returns null. For kind 24, obj must be a non-null
     * Boolean.
     */
    @Override
    public final Object onNodeValue(Path path, Object obj, Object obj2) {
        switch (this.kind) {
            case 24 -> {
                Boolean bool = (Boolean) obj;
                return bool.booleanValue() ? obj2 : ((TreeVisitor) this.primary).onNodeValue(path, null, obj2);
            }
            default -> {
                ((List) this.primary).add(new AbstractMap.SimpleImmutableEntry(path, obj));
                return null;
            }
        }

    }

    /**
     * Kind 4: secondary gets one empty TrackOutput slot per caption format in the list, and
     * configureCaptionTracks fills them by index.
     */
    public TaskHolder(List list) {
        this.kind = 4;
        this.primary = list;
        this.secondary = new TrackOutput[list.size()];
    }

    /**
     * Kind 26: primary stays null until getPersistedInstallationFile resolves it.
     */
    public TaskHolder(AppInstance firebaseApp) {
        this.kind = 26;
        this.secondary = firebaseApp;
    }
    /**
     * Resolves the file lazily with double-checked locking on this instance, so concurrent first
     * callers build it once. The name embeds the app's persistence key, and checkNotDeleted runs
     * before the app's files directory is read.
     */
    public final File getPersistedInstallationFile() {
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    AppInstance firebaseApp = (AppInstance) this.secondary;
                    firebaseApp.checkNotDeleted();
                    this.primary = new File(firebaseApp.applicationContext.getFilesDir(), "PersistedInstallation." + firebaseApp.getPersistenceKey() + ".json");
                }
            }
        }
        return (File) this.primary;
    }
    /**
     * Reads the whole file in 16 KB chunks and parses it as JSON. A missing, unreadable or
     * malformed file yields an empty object, so each field takes its default: null strings, zero
     * times and status ordinal 0. The stored Status indexes RegistrationStatus.values(), so it
     * must lie within that enum's range.
     */
    public InstallationEntry readPersistedInstallation() {
        JSONObject json;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            File persistedInstallationFile = getPersistedInstallationFile();
            try (FileInputStream fis = new FileInputStream(persistedInstallationFile)) {
                byte[] buffer = new byte[16384];
                int bytesRead;
                while ((bytesRead = fis.read(buffer, 0, buffer.length)) >= 0) {
                    bos.write(buffer, 0, bytesRead);
                }
                json = new org.json.JSONObject(bos.toString());
            }
        } catch (IOException | JSONException unused) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenExpiration = json.optLong("TokenCreationEpochInSecs", 0);
        long expiresIn = json.optLong("ExpiresInSecs", 0);
        String fisError = json.optString("FisError", null);
        int marker = InstallationEntry.MARKER;
        EntryBuilder builder = new EntryBuilder();
        builder.tokenCreationEpochInSecs = 0L;
        builder.setStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        builder.setStatus(RegistrationStatus.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenExpiration;
        builder.expiresInSecs = expiresIn;
        builder.fisError = fisError;
        return builder.build();
    }
    /**
     * Writes the entry as JSON to a temporary file in the same files directory, then renames it
     * over the persisted file, so the old content is replaced in one step rather than rewritten in
     * place. Any JSON or I/O error, including a failed rename, is swallowed, and the persisted
     * file is left untouched.
     */
    public void writePersistedInstallation(InstallationEntry persistedInstallationEntry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", persistedInstallationEntry.fid);
            json.put("Status", persistedInstallationEntry.status.ordinal());
            json.put("AuthToken", persistedInstallationEntry.authToken);
            json.put("RefreshToken", persistedInstallationEntry.refreshToken);
            json.put("TokenCreationEpochInSecs", persistedInstallationEntry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", persistedInstallationEntry.expiresInSecs);
            json.put("FisError", persistedInstallationEntry.fisError);

            AppInstance firebaseApp = (AppInstance) this.secondary;
            firebaseApp.checkNotDeleted();
            File temporaryFile = File.createTempFile("PersistedInstallation", "tmp", firebaseApp.applicationContext.getFilesDir());
            try (FileOutputStream fos = new FileOutputStream(temporaryFile)) {
                fos.write(json.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                temporaryFile.delete();
                throw e;
            }

            File persistedInstallationFile = getPersistedInstallationFile();
            if (!temporaryFile.renameTo(persistedInstallationFile)) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }
    /**
     * Kind 17 keeps the application context in primary, and secondary starts null.
     */
    public TaskHolder(Context applicationContext) {
        this.kind = 17;
        this.primary = applicationContext;
        this.secondary = null;
    }

    /**
     * Obtains a zzh from primary's d(), passes the name held in secondary and the event parameters
     * to its e(), and returns that object.
     */
    @Override
    public final zzh k(zzaq eventParams) {
        zzh operations = ((zzh) this.primary).d();
        operations.e((String) this.secondary, eventParams);
        return operations;
    }


    /**
     * Clears the l0 flag between the two calls on the zziq in secondary, then logs the throwable
     * with a fixed message.
     */
    public final void handleRegisterTriggerFailure(Throwable th) {
        ((zziq) this.secondary).x();
        ((zziq) this.secondary).l0 = false;
        ((zziq) this.secondary).b0();
        ((zziq) this.secondary).j().i0.b(th, "registerTriggerAsync failed with throwable");
    }
    /**
     * Blocks at most one second when the queue looks empty, then polls, so a null result means
     * nothing arrived in time. wait releases the monitor, so enqueueTail can run meanwhile, and
     * its notifyAll ends the wait early.
     */
    public final synchronized PendingPost takeHead() throws InterruptedException {
        if (this.primary == null) {
            wait(1000);
        }
        return pollHead();
    }
    /**
     * Removes and returns the head, or null when empty. Taking the last entry also clears the
     * tail, so head and tail stay null together.
     */
    public final synchronized PendingPost pollHead() {
        PendingPost pendingPostHead = (PendingPost) this.primary;
        if (this.primary != null) {
            this.primary = ((PendingPost) this.primary).next;
            if (this.primary == null) {
                this.secondary = null;
            }
        }
        return pendingPostHead;
    }
    /**
     * Links the entry after the tail, or makes it both head and tail when the queue is empty. A
     * head without a tail breaks that rule and throws IllegalStateException. notifyAll wakes any
     * thread waiting in takeHead.
     */
    public final synchronized void enqueueTail(PendingPost pendingPost) {
        if (this.secondary != null) {
            ((PendingPost) this.secondary).next = pendingPost;
            this.secondary = pendingPost;
        } else {
            if (this.primary != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.secondary = pendingPost;
            this.primary = pendingPost;
        }
        notifyAll();
    }

    /**
     * Stores the kind only: the logger is not kept and both slots stay null.
     */
    public TaskHolder(int kind, Logger defaultLogger) {
        this.kind = kind;
    }
    /**
     * Empties both slots; for the queue role this drops every pending entry at once.
     */
    public final void clearState() {
        this.primary = null;
        this.secondary = null;
    }

    public TaskHolder(zzbrd zzbrdVar, zzbpx zzbpxVar) {
        this.kind = 9;
        this.primary = zzbrdVar;
        this.secondary = zzbpxVar;
    }

    /**
     * Note the order: the first argument goes to secondary and the second to primary.
     */
    public TaskHolder(Object secondValue, Object firstValue, int kind) {
        this.kind = kind;
        this.secondary = secondValue;
        this.primary = firstValue;
    }

    /**
     * Arguments map in order, and variant is not stored.
     */
    public TaskHolder(Object firstValue, Object secondValue, int kind, int variant) {
        this.kind = kind;
        this.primary = firstValue;
        this.secondary = secondValue;
    }

    /**
     * Kind 27: secondary is a synchronized HashMap so several threads can share it, and primary
     * holds the value provider.
     */
    public TaskHolder(ValueProvider valueProvider) {
        this.kind = 27;
        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = valueProvider;
    }

    /**
     * n and l complete the TaskCompletionSource in primary: n fails it with a new Exception
     * carrying the message, and l succeeds with the string. Completing an already completed source
     * throws IllegalStateException.
     */
    @Override
    public final void n(String str) {
        ((TaskCompletionSource) this.primary).setException(new Exception(str));
    }

    @Override
    public final void l(String str) {
        ((TaskCompletionSource) this.primary).setResult(str);
    }

    /**
     * Forwards only the ad error's message; a RemoteException from that call is logged, not
     * rethrown.
     */
    @Override
    public final void h(AdError adError) {
        try {
            ((zzbrd) this.primary).n(adError.getMessage());
        } catch (RemoteException e) {
            zzcbn.d("", e);
        }
    }

    /**
     * Stores the zzbs that b() requires and returns this for chaining.
     */
    @Override
    public final TaskHolder d(zzbs zzbsVar) {
        this.secondary = zzbsVar;
        return this;
    }

    /**
     * Wraps the scheduler and listener in a ListenerRegistration (kind 2) and registers it to run
     * once the deferred source in primary becomes available.
     */
    @Override
    public final void addTokenListener(Scheduler scheduler, TokenListener listener) {
        DeferredSource deferredSource = (DeferredSource) this.primary;
        ListenerRegistration registration = new ListenerRegistration(scheduler, listener, 2);
        ((DeferredValue) deferredSource).whenAvailable(registration);
    }

    /**
     * Creates an empty marker file named by primary in the FileStore's files directory. An
     * existing file is left as it is, and an IOException is only logged.
     */
    public final void createMarkerFile() {
        try {
            FileStore fileStore = (FileStore) this.secondary;
            String markerName = (String) this.primary;
            new File((File) fileStore.filesDir, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.primary), e);
        }
    }

    /**
     * Continuation run with the loaded app settings. Null settings log a warning and finish
     * without touching reports. Otherwise it sends the cached reports using the executor in
     * primary. The returned task is already complete with null either way.
     */
    @Override
    public final Task then(Object obj) {
        Executor callbackExecutor;
        AppSettings settings = (AppSettings) obj;
        Task result;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);

            return Tasks.forResult(null);
        }
        CrashController controller = (CrashController) ((TaskRouter) ((RouterHolder) this.secondary).router).controller;
        // Reports are prepared before sending. Afterwards reportsHandled is completed with
        // trySetResult, which, unlike setResult, does not throw if it was already complete.
        CrashController.prepareReports(controller);
        callbackExecutor = (Executor) this.primary;
        ((CrashController) ((TaskRouter) ((RouterHolder) this.secondary).router).controller)
                .reportingCoordinator.sendReports(null, callbackExecutor);

        ((CrashController) ((TaskRouter) ((RouterHolder) this.secondary).router).controller)
                .reportsHandled.trySetResult(null);
        result = Tasks.forResult(null);
        return result;
    }

    /**
     * Each enabled flag on the behaviour chooses which edges turn into padding or margins. Padding
     * adds the inset to the padding saved in secondary: left-to-right with saved start 16 and
     * systemBars.left 24 gives paddingLeft 40, while right-to-left uses the saved end on the left
     * instead. The insets are returned unchanged.
     */
    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
        SheetInsetsHandler handler = (SheetInsetsHandler) this.primary;
        PaddingSnapshot padding = (PaddingSnapshot) this.secondary;
        int start = padding.start;
        int end = padding.end;
        int bottom = padding.bottom;
        handler.getClass();
        InsetsImpl impl = windowInsets.impl;
        // Both inset sets are read up front, and systemBars.top is stored on the behaviour as w on
        // every call, whatever flags are set.
        InsetValues systemBars = impl.getInsets(7);
        InsetValues gestureInsets = impl.getInsets(32);

        ((BottomSheetBehavior) handler.behavior).w = systemBars.top;
        boolean isRtl = ViewChecks.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior behavior = (BottomSheetBehavior) handler.behavior;
        if (behavior.o) {
            behavior.v = windowInsets.bottomInset();
            paddingBottom = ((BottomSheetBehavior) handler.behavior).v + bottom;
        }
        BottomSheetBehavior behavior2 = (BottomSheetBehavior) handler.behavior;
        if (behavior2.p) {
            paddingLeft = (isRtl ? end : start) + systemBars.left;
        }
        if (behavior2.q) {
            paddingRight = (!isRtl ? end : start) + systemBars.right;
        }
        // Margins are written only when they differ, and setLayoutParams runs only then, so
        // identical values request no new layout.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior behavior4 = (BottomSheetBehavior) handler.behavior;
        boolean layoutChanged = false;
        if (behavior4.s && layoutParams.leftMargin != systemBars.left) {
            layoutParams.leftMargin = systemBars.left;
            layoutChanged = true;
        }
        if (behavior4.t && layoutParams.rightMargin != systemBars.right) {
            layoutParams.rightMargin = systemBars.right;
            layoutChanged = true;
        }
        if (behavior4.u) {
            if (layoutParams.topMargin != systemBars.top) {
                layoutParams.topMargin = systemBars.top;
                layoutChanged = true;
            }
        }
        if (layoutChanged) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding keeps the view's current value; only left, right and bottom come from the
        // insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean applyGestureInsets = handler.applyGestureInsets;
        if (applyGestureInsets) {
            ((BottomSheetBehavior) handler.behavior).m = gestureInsets.bottom;
        }
        BottomSheetBehavior behavior6 = (BottomSheetBehavior) handler.behavior;

        boolean insetsBottomPadding = behavior6.o;
        // P() runs only when o or applyGestureInsets is set, that is, after v or m may have
        // changed.
        if (insetsBottomPadding || applyGestureInsets) {
            behavior6.P();
        }
        return windowInsets;
    }

    /**
     * Kind 10: primary holds the ConsentModule that b() reads, and d() must supply secondary
     * before b() is called.
     */
    public TaskHolder(ConsentModule googleConsentRequest) {
        this.kind = 10;
        this.primary = googleConsentRequest;
    }

    /**
     * Logs whatever the AtomicReference holds at this moment and completes the callback with null.
     */
    @Override
    public final void getToken(TokenCallback callback) {
        Logger.log(((AtomicReference) this.secondary).get());
        callback.complete(null);
    }

    /**
     * Posts a ListenerRunnable to the Handler in primary; with no handler the notification is
     * dropped.
     */
    public final void notifyOnHandler(final DecodeCounters listenerSet) {
        synchronized (listenerSet) {
        }
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new ListenerRunnable(this, listenerSet, 0));
        }
    }

    /**
     * Kind 22: secondary starts as an empty AtomicReference read by getToken, and a callback is
     * registered to run once the provider becomes available.
     */
    public TaskHolder(DeferredSource dispatcherProvider) {
        this.kind = 22;
        this.primary = dispatcherProvider;
        this.secondary = new AtomicReference<>();
        ActivityResultCallback callback = new ActivityResultCallback(12, this);
        ((DeferredValue) dispatcherProvider).whenAvailable(callback);
    }

    /**
     * For each caption format in primary, creates a text track under a freshly generated id and
     * checks that the MIME type is CEA-608 or CEA-708. It then declares a format on the track that
     * copies the source's id, flags, language, accessibility channel and initialization data. Each
     * track goes to the same index in secondary, which must be sized from the same list.
     */
    public final void configureCaptionTracks(TrackOutputFactory extractorOutput, TrackIdGenerator idGenerator) {
        for (int i = 0; i < ((TrackOutput[]) this.secondary).length; i++) {
            idGenerator.generateNewId();
            idGenerator.ensureInitialized();
            TrackOutput trackOutput = extractorOutput.track(idGenerator.trackId, C.TRACK_TYPE_TEXT);
            MediaFormat closedCaptionTrack = (MediaFormat) ((List) this.primary).get(i);
            String containerMimeType = closedCaptionTrack.sampleMimeType;
            boolean isClosedCaption = "application/cea-608".equals(containerMimeType)
                    || "application/cea-708".equals(containerMimeType);
            ThreadPools.check("Invalid closed caption MIME type provided: " + containerMimeType, isClosedCaption);
            String formatId = closedCaptionTrack.id;
            // A format without an id takes the id generator's current formatId.
            if (formatId == null) {
                idGenerator.ensureInitialized();
                formatId = idGenerator.formatId;
            }
            MediaFormatBuilder format = new MediaFormatBuilder();
            format.id = formatId;
            format.sampleMimeType = containerMimeType;
            format.selectionFlags = closedCaptionTrack.selectionFlags;
            format.language = closedCaptionTrack.language;
            format.accessibilityChannel = closedCaptionTrack.accessibilityChannel;
            format.initializationData = closedCaptionTrack.initializationData;
            trackOutput.format(new MediaFormat(format));

            ((TrackOutput[]) this.secondary)[i] = trackOutput;
        }
    }
    /**
     * Kind 21 prints the last key of the reference's path (null for an empty path) and the node in
     * primary, as in "DataSnapshot { key = null, value = ... }". Other kinds fall back to
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 21 -> {
                StringBuilder builder = new StringBuilder("DataSnapshot { key = ");
                Path path = ((DatabaseRef) this.secondary).path;
                builder.append(path.isEmpty() ? null : path.getBack().key).append(", value = ");
                return builder.append((Node) this.primary).append(" }").toString();
            }
            default -> {
                return super.toString();
            }
        }

    }

    /**
     * Reuses the shared buffer, so calls must not overlap; the returned array is a fresh copy.
     * Layout: scheme URI bytes, a 0 terminator, value bytes (empty when null), another 0, then
     * duration and id as 8-byte big-endian longs, then the message data. Scheme "ab", a null value
     * and 3 data bytes give 2+1+0+1+8+8+3 = 23 bytes. writeBytes keeps only the low byte of each
     * char.
     */
    public final byte[] serializeEvent(EmsgEvent eventMessage) {
        ((ByteArrayOutputStream) this.primary).reset();
        try {
            ((DataOutputStream) this.secondary).writeBytes(eventMessage.schemeIdUri);
            ((DataOutputStream) this.secondary).writeByte(0);
            String string = eventMessage.value;
            if (string == null) {
                string = "";
            }
            ((DataOutputStream) this.secondary).writeBytes(string);
            ((DataOutputStream) this.secondary).writeByte(0);
            ((DataOutputStream) this.secondary).writeLong(eventMessage.durationMs);
            ((DataOutputStream) this.secondary).writeLong(eventMessage.id);
            ((DataOutputStream) this.secondary).write(eventMessage.messageData);
            ((DataOutputStream) this.secondary).flush();
            return ((ByteArrayOutputStream) this.primary).toByteArray();
        } catch (IOException e) {

            // An IOException is rethrown wrapped in an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }


}
