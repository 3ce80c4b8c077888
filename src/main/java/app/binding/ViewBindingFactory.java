/*
 * Bundles several unrelated jobs into one class whose four slots (source, listeners, lock, state)
 * change meaning with the constructor used and the method called. The connectivity mode keeps one
 * shared instance from getInstance, registers a ConnectivityReceiver with it, and
 * notifyStateChanged fans state changes out to weakly held listeners. The camera mode filters
 * captured frames in onCaptureResult and keeps the accepted ones in a bounded deque through
 * enqueueFrame and removeLastEntry. The other modes expand a placeholder template, build Basic or
 * Digest authorization headers, turn a consent response into a ConsentResult, or inflate one of
 * twelve view bindings chosen by state in get.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.canhub.cropper.CropImageView;
import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.google.android.exoplayer2.ParserException;
import com.google.android.gms.internal.consent_sdk.zzaq;
import com.google.android.gms.internal.consent_sdk.zzas;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzcl;
import com.google.android.gms.internal.consent_sdk.zzcm;
import com.google.android.gms.internal.consent_sdk.zze;
import com.google.android.gms.internal.consent_sdk.zzf;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.consent_sdk.zzi;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.se.screen.recoder.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.auth.Credentials;
import app.auth.MessageUtil;
import app.auth.TextEncoding;
import app.bubble.AnimationBinding;
import app.bubble.CropEditorBinding;
import app.bubble.CropLayoutBinding;
import app.bubble.ItemListBinding;
import app.bubble.LanguageActivityBinding;
import app.bubble.ScreenshotViewBinding;
import app.bubble.SearchBarBinding;
import app.bubble.TabbedPagerBinding;
import app.bubble.TextLogoBinding;
import app.bubble.TitleTextBinding;
import app.bubble.VideoPlayerBinding;
import app.bubble.WebViewBinding;
import app.camera.CapturedFrame;
import app.camera.FrameInfo;
import app.capture.ResultFrameInfo;
import app.common.LinkedNode;
import app.consent.PrivacyRequirement;
import app.core.ExposureState;
import app.core.FocusState;
import app.core.LayoutHolder;
import app.core.MeteringResult;
import app.core.WhiteBalanceState;
import app.dispatch.ConsentResult;
import app.inject.ValueProvider;
import app.net.NetworkStateListener;
import app.receiver.ConnectivityReceiver;
import app.ui.ActivityComponent;

/**
 * Multi-purpose holder with three object slots and an int state. Depending on how it is
 * constructed it inflates view bindings, notifies network state listeners, keeps a bounded
 * frame queue, expands string templates, builds authorization headers or parses consent
 * responses.
 */
public final class ViewBindingFactory implements ValueProvider {
    /**
     * Shared connectivity instance, created lazily by getInstance and never reset in this class.
     */
    public static ViewBindingFactory instance;
    /**
     * Holds the main-thread Handler, the realm, the literal template parts as a String[], the
     * frame ArrayDeque, a LinkedNode of consent collaborators or a name, depending on the mode.
     */
    public Object source;
    /**
     * Holds WeakReference-wrapped NetworkStateListener entries, the nonce, the int[] of
     * placeholder types, the flag that decides whether evicted frames are closed, the consent
     * response or a list, depending on the mode.
     */
    public Object listeners;
    /**
     * Monitor for the synchronized blocks in the connectivity and frame modes; other modes store
     * the opaque value, the String[] of format specifiers, the ActivityComponent, the parsed
     * PrivacyRequirement or a byte array here.
     */
    public Object lock;
    /**
     * Last reported connectivity state, auth scheme, placeholder count, frame queue capacity,
     * layout selector or parsed consent status, depending on the mode.
     */
    public int state;

    /**
     * Used by the modes with no dedicated constructor, so the caller must put in each slot the
     * type the chosen method casts it to; for get, lock must be an ActivityComponent and state a
     * value from 0 to 11, or a ClassCastException or AssertionError follows.
     */
    public ViewBindingFactory(Object source, Object listeners, Object lock, int state) {
        this.source = source;
        this.listeners = listeners;
        this.lock = lock;
        this.state = state;
    }

    // Connectivity listener constructor.
    public ViewBindingFactory(Context context) {
        // The handler is bound to the main looper whichever thread runs this constructor.
        source = new Handler(Looper.getMainLooper());
        // A copy-on-write list lets notifyStateChanged remove cleared entries while it is
        // iterating.
        listeners = new CopyOnWriteArrayList<>();
        lock = new Object();
        // Because state starts at 0, a first notification carrying 0 counts as no change and
        // reaches no listener.
        state = 0;

        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ConnectivityReceiver receiver = new ConnectivityReceiver(this);
        // Registration happens during construction, so the receiver can reach this instance as
        // soon as the constructor returns; only the context passed to the first getInstance call
        // is used.
        context.registerReceiver(receiver, filter);
    }

    // Authorization info constructor.
    public ViewBindingFactory(int scheme, String realm, String nonce, String opaque) {
        // buildAuthHeader treats scheme 1 as Basic and 2 as Digest and throws for any other value.
        this.state = scheme;
        source = realm;
        listeners = nonce;
        // An empty opaque leaves the opaque field out of the Digest header; null is not accepted,
        // since isEmpty is called on it.
        lock = opaque;
    }

    public ViewBindingFactory(
            int type,
            String name,
            ArrayList list,
            byte[] data) {
        this.state = type;
        source = name;
        // A null list becomes an empty list; otherwise callers get a read-only view, so later
        // changes made through the caller's own reference still show through.
        this.listeners = list == null
                ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.lock = data;
    }

    /**
     * Leaves the three object slots null and state 0, so any method that locks on or casts a slot
     * needs them set first.
     */
    public ViewBindingFactory() {}

    /**
     * Synchronizing on the class means concurrent first calls create a single instance and
     * register one receiver; contexts passed on later calls are ignored.
     */
    public static synchronized ViewBindingFactory getInstance(Context context) {
        if (instance == null) {
            instance = new ViewBindingFactory(context);
        }
        return instance;
    }

    public static void notifyStateChanged(int state, ViewBindingFactory instance) {
        // Comparing and writing under the lock means two concurrent calls with the same new value
        // notify listeners only once.
        synchronized (instance.lock) {
            if (instance.state == state) {
                // A repeated value returns without notifying, so listeners only see real changes.
                return;
            }
            instance.state = state;
        }

        // Listeners are called after the lock is released, on the caller's thread, and the
        // iterator walks a snapshot, so removing entries during the loop neither skips items nor
        // throws ConcurrentModificationException.
        for (Iterator iterator = ((CopyOnWriteArrayList) instance.listeners).iterator(); iterator.hasNext(); ) {
            Reference reference = (WeakReference) iterator.next();
            // A null referent means the listener has been garbage collected; its entry is removed
            // so the list does not keep growing with cleared references.
            NetworkStateListener listener = (NetworkStateListener) reference.get();
            if (listener != null) {
                listener.onStateChanged(state);
            } else {
                ((CopyOnWriteArrayList) instance.listeners).remove(reference);
            }
        }
    }

    /**
     * Builds a string from the template parts, filling each placeholder according to its type.
     *
     * @param text Text inserted for placeholders of type 1.
     * @param firstValue Value formatted for placeholders of type 2.
     * @param intValue Value formatted for placeholders of type 3.
     * @param secondValue Value formatted for placeholders of type 4.
     */
    public final String formatTemplate(String text, long firstValue, int intValue, long secondValue) {
        // Expects source to hold state + 1 literal parts and both listeners (types) and lock
        // (format specifiers) to hold at least state entries. For example, with state 2, source
        // {"seg-", "-", ".m4s"}, types {1, 2} and lock {null, "%05d"}, text "v1" and firstValue 42
        // give "seg-v1-00042.m4s".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < state; i++) {
            builder.append(((String[]) source)[i]);
            // Types other than 1 to 4 add only the literal part, with nothing for the placeholder.
            if (((int[]) listeners)[i] == 1) {
                builder.append(text);
            } else if (((int[]) listeners)[i] == 2) {
                // Locale.US keeps digits and separators the same whatever the device locale.
                builder.append(String.format(Locale.US, ((String[]) lock)[i], firstValue));
            } else if (((int[]) listeners)[i] == 3) {
                builder.append(String.format(Locale.US, ((String[]) lock)[i], intValue));
            } else if (((int[]) listeners)[i] == 4) {
                builder.append(String.format(Locale.US, ((String[]) lock)[i], secondValue));
            }
        }
        // The trailing literal comes after the last placeholder; with state 0 the result is just
        // source[0].
        builder.append(((String[]) source)[state]);
        return builder.toString();
    }

    /**
     * New frames are added at the front, so removeLast takes the oldest one; the lock is
     * reentrant, so this also works when enqueueFrame calls it while already holding the lock, and
     * an empty deque makes ArrayDeque throw NoSuchElementException.
     */
    public final Object removeLastEntry() {
        synchronized (lock) {
            return ((ArrayDeque) source).removeLast();
        }
    }

    public final void onCaptureResult(CapturedFrame frame) {
        FrameInfo info = frame.getInfo();
        // Only ResultFrameInfo carries a metering result; any other info type leaves result null.
        MeteringResult result = info instanceof ResultFrameInfo ? ((ResultFrameInfo) info).result : null;

        boolean discard = true;
        // A frame is kept only when focus is LOCKED_FOCUSED or PASSIVE_FOCUSED and both exposure
        // and white balance are CONVERGED; any other state in any of the three drops it.
        if (((result.getFocusState() == FocusState.LOCKED_FOCUSED || result.getFocusState() == FocusState.PASSIVE_FOCUSED) && (result.getExposureState() == ExposureState.CONVERGED) && result.getWhiteBalanceState() == WhiteBalanceState.CONVERGED)) {
            discard = false;
        }

        if (discard) {
            // Rejected frames are closed at once because nothing else holds them after this point.
            frame.close();
        } else {
            try {
                enqueueFrame(frame);
            } catch (Exception e) {
                // Checked exceptions from enqueueFrame propagate unwrapped through rethrow,
                // although this method declares none.
                throw rethrow(e);
            }
        }
    }

    /**
     * Treats state as the capacity: with capacity 2 and frames B, A queued (newest first), adding
     * C evicts A and leaves C, B. With capacity 0 the size check is true even on an empty deque,
     * so removeLastEntry throws before anything is added.
     */
    public final void enqueueFrame(Object frame) throws Exception {
        Object poppedFrame = null;
        synchronized (lock) {
            // The oldest frame is dropped once the queue is full.
            if (((ArrayDeque) source).size() >= state) {
                // Eviction happens before the add, so the deque never holds more than state
                // frames.
                poppedFrame = removeLastEntry();
            }
            ((ArrayDeque) source).addFirst(frame);
        }
        // The evicted frame is closed only when listeners is non-null, and outside the lock, so a
        // slow close does not hold up threads waiting to add or remove frames.
        Object removeCallback = listeners;
        if (removeCallback != null && poppedFrame != null) {
            ((CapturedFrame) poppedFrame).close();
        }
    }

    /**
     * Generates the value of an authorization header using the given {@code request},
     * {@code uri}, and request {@code method}.
     */
    public final String buildAuthHeader(Credentials request, Uri uri, int method)
            throws ParserException {
        switch (state) {
            case 1:
                // Basic credentials are username:password, Base64-encoded without line breaks;
                // "user:pass" gives "Basic dXNlcjpwYXNz".
                String credentials = request.username + ":" + request.password;
                String encodedCredentials = Base64.encodeToString(credentials.getBytes(TextEncoding.CHARSET), Base64.NO_WRAP);
                return String.format(Locale.US, "Basic %s", encodedCredentials);
            case 2:
                try {
                    // MessageDigest.digest resets the instance after each call, so one instance
                    // computes the three hashes in turn.
                    MessageDigest md5Digest = MessageDigest.getInstance("MD5");
                    // MessageUtil.methodName turns the int request method into the name that goes
                    // into the second hash.
                    String methodName = MessageUtil.methodName(method);

                    // First hash: username, realm and password joined by colons.
                    String a1Input = request.username + ":" + (String) source + ":" + request.password;
                    String ha1 = HexUtils.toHexString(md5Digest.digest(a1Input.getBytes(TextEncoding.CHARSET)));

                    // Second hash: method name and the URI's string form joined by a colon.
                    String ha2 = HexUtils.toHexString(md5Digest.digest((methodName + ":" + uri).getBytes(TextEncoding.CHARSET)));

                    // Response hash: first hash, nonce and second hash joined by colons, with no
                    // qop, cnonce or nonce count.
                    String a2Input = ha1 + ":" + (String) listeners + ":" + ha2;
                    String response = HexUtils.toHexString(md5Digest.digest(a2Input.getBytes(TextEncoding.CHARSET)));

                    String authValue;
                    // The opaque field is added only when a non-empty opaque value was supplied.
                    if (((String) lock).isEmpty()) {
                        authValue =
                                String.format(
                                        Locale.US,
                                        "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"",
                                        request.username,
                                        (String) source,
                                        (String) listeners,
                                        uri,
                                        response);
                    } else {
                        authValue =
                                String.format(
                                        Locale.US,
                                        "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\", opaque=\"%s\"",
                                        request.username,
                                        (String) source,
                                        (String) listeners,
                                        uri,
                                        response,
                                        (String) lock);
                    }
                    return authValue;
                } catch (NoSuchAlgorithmException impossible) {
                    // MD5 is expected on every Java platform; this wraps its absence in
                    // ParserException so callers handle a single checked type.
                    throw ParserException.createForManifestWithUnsupportedFeature(null, impossible);
                }
            default:
                // Reached for any scheme other than 1 or 2.
                throw ParserException.createForManifestWithUnsupportedFeature(null, new UnsupportedOperationException());
        }
    }

    public final int getState() {
        // Reading under the same lock as the write in notifyStateChanged means the caller sees the
        // latest committed state.
        synchronized (lock) {
            return state;
        }
    }

    /**
     * Reads the response from listeners and the collaborators from source, writes the mapped
     * status into state and the privacy requirement into lock, and returns both with the form
     * info. Calling it again parses the same response again and repeats the stored-info write and
     * the queued actions.
     */
    public final ConsentResult parseConsentResponse() {
        try {
            zzcm response = (zzcm) listeners;
            int status = response.f;
            // Status is a 1-based code; 0 is not a valid value. statusIndex shifts it to the case
            // labels: statuses 2 to 4 map to state 3, 5 to state 2, 6 to state 1, 7 and 8 are
            // errors carrying response.c, and any other status is reported as an invalid response.
            int statusIndex = status - 1;
            if (status == 0) {
                // Throwing null raises a NullPointerException, which the catch below passes on
                // unchecked.
                throw null;
            }
            switch (statusIndex) {
                case 1:
                case 2:
                case 3:
                    state = 3;
                    break;
                case 4:
                    state = 2;
                    break;
                case 5:
                    state = 1;
                    break;
                case 6:
                    throw new zzi(1, "Invalid response from server: " + response.c);
                case 7:
                    throw new zzi(3, "Publisher misconfiguration: " + response.c);
                default:
                    throw new zzi(1, "Invalid response from server.");
            }
            // The requirement code works like the status: 2 gives REQUIRED, 3 gives NOT_REQUIRED,
            // 0 raises a NullPointerException, and any other value is an invalid-response error
            // with code 1.
            int requirement = response.g;
            int requirementIndex = requirement - 1;
            if (requirement == 0) {
                throw null;
            }
            if (requirementIndex == 1) {
                lock = PrivacyRequirement.REQUIRED;
            } else if (requirementIndex != 2) {
                throw new zzi(1, "Invalid response from server.");
            } else {
                lock = PrivacyRequirement.NOT_REQUIRED;
            }
            String str = response.a;
            // Form info is null when str is null; otherwise it is built from response.b and str.
            zzbs formInfo = str == null ? null : new zzbs(response.b, str);
            zzas store = (zzas) ((LinkedNode) source).store;
            // Copying into a HashSet removes duplicates; the set replaces whatever was stored
            // under "stored_info", and apply commits the edit without waiting for the disk write.
            HashSet storedInfo = new HashSet(response.d);
            store.b.edit().putStringSet("stored_info", storedInfo).apply();
            // Action type 2 becomes a write and type 3 a clear, any other non-zero type is
            // skipped, and type 0 raises a NullPointerException that ends parsing midway through
            // the list.
            for (zzcl action : (List<zzcl>) ((zzcm) listeners).e) {
                int type = action.b;
                int typeIndex = type - 1;
                if (type == 0) {
                    throw null;
                }
                String operation = typeIndex == 1 ? "write" : typeIndex == 2 ? "clear" : null;
                if (operation != null) {
                    LinkedNode collaborators = (LinkedNode) source;
                    zzg dispatcher = (zzg) collaborators.dispatcher;
                    String key = action.a;
                    zzf[] targets = {(zzaq) collaborators.listener};
                    zze task = new zze(operation, key, targets);
                    // Each task takes the action's key and the collaborator's listener and is
                    // handed to the dispatcher's executor in list order; this method does not wait
                    // for the tasks to finish.
                    dispatcher.a.execute(task);
                }
            }
            // By this point state holds 1, 2 or 3 and lock a PrivacyRequirement, because every
            // other path has already thrown.
            return new ConsentResult(state, (PrivacyRequirement) lock, formInfo);
        } catch (Exception e) {
            // Parse errors, the null throws above and ClassCastExceptions from wrong slot types
            // all leave as they are, without a checked wrapper.
            throw rethrow(e);
        }
    }

    // Inflates the view binding selected by the state.
    @Override
    public final Object get() {
        // Each case inflates its layout without a parent, so the caller attaches the root; it then
        // looks up the required children in a fixed order and throws NullPointerException naming
        // the first one missing.
        switch (state) {
            case 0: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_crop_image, null, false);
                // id always holds the ID being looked up, so the error message names the view that
                // failed: if cropImageView is missing, the message names cropImageView, not
                // bottomView.
                int id = R.id.bottomView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (linearLayout != null) {
                    id = R.id.cropImageView;
                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(root, id);
                    if (cropImageView != null) {
                        id = R.id.imageRotate;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                        if (appCompatImageView != null) {
                            id = R.id.imageTick;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (appCompatImageView2 != null) {
                                id = R.id.topView;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (linearLayout2 != null) {
                                    // bottomView and topView must be present, but the binding
                                    // receives only the root, the crop view and the two image
                                    // views.
                                    return new CropLayoutBinding((RelativeLayout) root, cropImageView, appCompatImageView, appCompatImageView2);
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/entry name, which makes the message
                // easy to trace to the layout.
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            case 1: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_display_over_app, null, false);

                // Here a missing view can only be allow, so the fixed ID goes straight into the
                // message.
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.allow);
                if (textView != null) {
                    return new TitleTextBinding((RelativeLayout) root, textView);
                } else {
                    String missingId = root.getResources().getResourceName(R.id.allow);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            }
            case 2: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_image_edit, null, false);

                int id = R.id.bottomView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (linearLayout != null) {
                    id = R.id.cropImageView;
                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(root, id);
                    if (cropImageView != null) {
                        id = R.id.flipHorizontal;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (linearLayout2 != null) {
                            id = R.id.flipVertical;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if(linearLayout3 != null){
                                id = R.id.imageTick;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                if (appCompatImageView != null) {
                                    id = R.id.rotate;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if(linearLayout4 != null){
                                        id = R.id.topView;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (linearLayout5 != null) {
                                            // Among the required views, bottomView and topView are
                                            // not passed into the binding.
                                            return new CropEditorBinding((RelativeLayout) root, cropImageView, linearLayout2, linearLayout3, appCompatImageView, linearLayout4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 3: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_image_gallery, null, false);

                int id = R.id.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                if (appBarLayout != null) {
                    id = R.id.imggalryRecycle;
                    RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (gridView != null) {
                        // The root is cast to LinearLayout before the toolbar check, so a
                        // different root type fails with ClassCastException rather than the
                        // missing-view message.
                        LinearLayout ll = (LinearLayout) root;
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                        if (toolbar != null) {
                            // appBarLayout and toolbar are required, but the binding receives only
                            // the root and the RecyclerView.
                            return new ItemListBinding(ll, gridView);
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 4: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_issue, null, false);
                int id = R.id.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                if (appBarLayout != null) {
                    id = R.id.edittext;
                    EditText editText = (EditText) ViewBindings.findChildViewById(root, id);
                    if (editText != null) {
                        id = R.id.submitLayout;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(root, id);
                        if (cardView != null) {
                            id = R.id.tick;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (appCompatImageView != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                if (toolbar != null) {
                                    // Only the EditText and the CardView go into the binding next
                                    // to the root; the other lookups exist only to ensure those
                                    // views are present.
                                    return new SearchBarBinding((LinearLayout) root, editText, cardView);
                                }
                            }
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 5: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_landing, null, false);

                int id = R.id.ads;
                // ads is an included layout: its own children are looked up inside ads, while the
                // later IDs are looked up from root.
                View ads = ViewBindings.findChildViewById(root, id);
                if (ads != null) {
                    id = R.id.adFrame;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(ads, id);
                    if (linearLayout != null) {
                        RelativeLayout rl = (RelativeLayout) ads;
                        id = R.id.pr;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(ads, id);
                        if (progressBar != null) {
                            id = R.id.tv_loading;
                            TextView textView = (TextView) ViewBindings.findChildViewById(ads, id);
                            if (textView != null) {
                                // The ads root goes into the holder as both its first and third
                                // argument, beside the ad frame, progress bar and loading text.
                                LayoutHolder ads1 = new LayoutHolder(rl, linearLayout, rl, progressBar, textView, 12, 0);
                                id = R.id.appBarLayout;
                                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                                if (appBarLayout != null) {
                                    id = R.id.tabLayout;
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
                                    if (tabLayout != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                        if (toolbar != null) {
                                            id = R.id.toolbar_background_layout;
                                            LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                            if (linearLayout1 != null) {
                                                id = R.id.viewpager;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(root, id);
                                                if (viewPager2 != null) {
                                                    return new TabbedPagerBinding((LinearLayout) root, ads1, tabLayout, viewPager2);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when the ads views were all found but a view outside
                                // them is missing; id then names that outer view.
                                String missingId = root.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        }
                    }
                    // Views missing inside the ads layout are reported by its resources.
                    String missingAdsId = ads.getResources().getResourceName(id);
                    // Reached when adFrame, pr or tv_loading is missing inside ads.
                    throw new NullPointerException("Missing required view with ID: ".concat(missingAdsId));
                }

                String missingId = root.getResources().getResourceName(id);
                // Reached only when the ads include itself is missing from root.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 6: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // This binding does its own inflation and view checks, so no IDs are looked up
                // here.
                return LanguageActivityBinding.inflate(layoutInflater);
            }
            case 7: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_privacy_policy, null, false);
                int id = R.id.myWebView;
                WebView webView = (WebView) ViewBindings.findChildViewById(root, id);
                if (webView != null) {
                    id = R.id.progress_view;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
                    if (progressBar != null) {
                        // progress_view must be present, but only the WebView is passed into the
                        // binding.
                        return new WebViewBinding((RelativeLayout) root, webView);
                    }
                }
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 8: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // As in case 6, inflation and view checks are left to the binding's own inflate
                // method.
                return ScreenshotViewBinding.inflate(layoutInflater);
            }
            case 9: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_splash, null, false);
                int id = R.id.imageAnimation;
                LottieAnimationView binding = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
                // A single lookup lets the null check come first and end the method early, with no
                // nesting.
                if (binding == null) {
                    String missingId = root.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                return new AnimationBinding((RelativeLayout) root, binding);
            }
            case 10: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_text_and_logo, null, false);

                // The longest chain: every view through toolbar must exist, but appBarLayout and
                // toolbar are not passed into the binding; the views that are passed keep their
                // lookup order.
                int id = R.id.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
                if (appBarLayout != null) {
                    id = R.id.clearCustomPath;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (appCompatImageView != null) {
                        id = R.id.customImageLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (linearLayout != null) {
                            id = R.id.customImagePath;
                            TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
                            if (textView != null) {
                                id = R.id.fontLayout;
                                LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (linearLayout1 != null) {
                                    id = R.id.fontValue;
                                    TextView textView1 = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (textView1 != null) {
                                        id = R.id.imageSizeLayout;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (linearLayout2 != null) {
                                            id = R.id.imageSizeValue;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (textView2 != null) {
                                                id = R.id.showLogoLayout;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                if (linearLayout3 != null) {
                                                    id = R.id.showLogoSwitch;
                                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(root, id);
                                                    if (switchCompat != null) {
                                                        id = R.id.showTextLayout;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                        if (linearLayout4 != null) {
                                                            id = R.id.showTextSwitch;
                                                            SwitchCompat switchCompat1 = (SwitchCompat) ViewBindings.findChildViewById(root, id);
                                                            if (switchCompat1 != null) {
                                                                id = R.id.textBgColorLayout;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                if (linearLayout5 != null) {
                                                                    id = R.id.textColor;
                                                                    View view = ViewBindings.findChildViewById(root, id);
                                                                    if (view != null) {
                                                                        id = R.id.textColorBg;
                                                                        View colorBgView = ViewBindings.findChildViewById(root, id);
                                                                        if (colorBgView != null) {
                                                                            id = R.id.textColorLayout;
                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (linearLayout6 != null) {
                                                                                id = R.id.textLayout;
                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                if (linearLayout7 != null) {
                                                                                    id = R.id.textSizeLayout;
                                                                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                    if (linearLayout8 != null) {
                                                                                        id = R.id.textSizeValue;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (textView3 != null) {
                                                                                            id = R.id.textValue;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (textView4 != null) {
                                                                                                id = R.id.toolbar;
                                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                                                                                if (toolbar != null) {
                                                                                                    return new TextLogoBinding((LinearLayout) root, appCompatImageView, linearLayout, textView, linearLayout1, textView1, linearLayout2, textView2, linearLayout3, switchCompat, linearLayout4, switchCompat1, linearLayout5, view, colorBgView, linearLayout6, linearLayout7, linearLayout8, textView3, textView4);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 11: {
                Activity activity = ((ActivityComponent) lock).activity;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View root = layoutInflater.inflate(R.layout.activity_video_play, null, false);
                int id = R.id.brightnessIcon;
                Button btn = (Button) ViewBindings.findChildViewById(root, id);
                if (btn != null) {
                    id = R.id.playerView;
                    DoubleTapPlayerView playerView = (DoubleTapPlayerView) ViewBindings.findChildViewById(root, id);
                    if (playerView != null) {
                        id = R.id.volumeIcon;
                        Button btn1 = (Button) ViewBindings.findChildViewById(root, id);
                        if (btn1 != null) {
                            // The root must be a ConstraintLayout and both icon views Buttons, or
                            // the casts fail before the binding is built.
                            return new VideoPlayerBinding((ConstraintLayout) root, btn, playerView, btn1);
                        }
                    }
                }

                String missingId = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // Any state outside 0 to 11 is a setup error; the AssertionError carries the bad
            // value.
            default: throw new AssertionError(state);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions get past the
        // compiler, and since the cast is erased at run time the original exception is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e), which
        // tells the compiler the path ends there.
        throw (T) thrown;
    }
}
