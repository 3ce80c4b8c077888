/*
 * Base activity that owns a lazily created ActivityComponentManager and uses it to set the view
 * binding of its concrete subclass. getComponent builds the manager on first use under
 * double-checked locking, and generatedComponent delegates to it. injectMembers casts the
 * resulting component to the crop-image or privacy-policy component according to kind. The
 * constructor registers a ContextAvailableInjector whose argument also depends on kind.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import app.bubble.CropLayoutBinding;
import app.bubble.WebViewBinding;
import injection.ContextAvailableInjector;

import com.se.screenrecording.CropImageActivity;
import com.se.screenrecording.PrivacyPolicyActivity;
import injection.ActivityComponentManager;
import injection.ComponentHolder;

/**
 * Base for activities that build their component manager lazily on first use. kind picks the
 * ContextAvailableInjector argument in the constructor and which activity injectMembers fills.
 */
public abstract class LazyInjectedActivity extends AppCompatActivity implements ComponentHolder {

    /**
     * Fixed at construction. In injectMembers, 1 means CropImageActivity and any other value means
     * PrivacyPolicyActivity, and the cast there throws ClassCastException on a mismatch.
     */
    public final int kind;

    /**
     * Declared volatile so that a thread seeing a non-null reference outside the lock also sees a
     * fully built manager. The unlocked first check in getComponent relies on this.
     */
    public volatile ActivityComponentManager component;

    /**
     * Per-instance monitor for the lazy creation, so separate activities never block each other.
     */
    public final Object lock;

    /**
     * Makes injectMembers assign the binding at most once. It is set before the component is
     * queried.
     */
    public boolean injected = false;

    /**
     * Every kind creates the lock and clears injected. Only the ContextAvailableInjector argument
     * differs: 1 gives 2, 2 gives 9, anything else gives 1.
     */
    public LazyInjectedActivity(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableInjector(this, 2));
                return;
            case 2:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableInjector(this, 9));
                return;
            default:
                this.lock = new Object();
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableInjector(this, 1));
                return;
        }
    }

    /**
     * All kinds delegate the same way. The first call here also creates the manager through
     * getComponent.
     */
    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                return getComponent().generatedComponent();
            case 1:
                return getComponent().generatedComponent();
            default:
                return getComponent().generatedComponent();
        }
    }

    /**
     * Double-checked creation. The unlocked check skips locking once the manager exists, and the
     * second check inside the lock stops two threads that both saw null from building two
     * managers.
     */
    private final ActivityComponentManager componentFirst() {
        if (component == null) {
            Object obj = lock;
            synchronized (obj) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private final ActivityComponentManager componentSecond() {
        if (component == null) {
            Object obj = lock;
            synchronized (obj) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Kinds 0 and 1 use the private helpers and other kinds use the inline block. All three
     * perform the same double-checked creation on the same field, so one manager is kept per
     * instance.
     */
    public final ActivityComponentManager getComponent() {
        switch (kind) {
            case 0:
                return componentFirst();
            case 1:
                return componentSecond();
            default:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
        }
    }

    /**
     * Each call builds a new manager bound to this activity. Only getComponent stores the result,
     * so a direct call yields a manager that is not cached.
     */
    public final ActivityComponentManager createComponent() {
        switch (kind) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    public void injectMembers() {
        switch (kind) {
            case 1:
                if (!injected) {
                    injected = true;
                    CropImageComponent component = (CropImageComponent) generatedComponent();
                    ActivityComponent ac = (ActivityComponent) component;
                    CropImageActivity activity = (CropImageActivity) this;
                    activity.binding = (CropLayoutBinding) ac.viewBinding0.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    PrivacyPolicyComponent component = (PrivacyPolicyComponent) generatedComponent();
                    ActivityComponent ac = (ActivityComponent) component;
                    PrivacyPolicyActivity activity = (PrivacyPolicyActivity) this;
                    activity.binding = (WebViewBinding) ac.viewBinding7.get();
                }
                return;
        }
    }
}
