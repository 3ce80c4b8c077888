/*
 * Builds one component from the supplier on the first getComponent call and returns that same
 * object afterwards.
 */
package components;

import common.ComponentSupplier;

/** Builds the application component on first use and keeps it (Hilt's ApplicationComponentManager). */
public final class ComponentManager {
    private final ComponentSupplier supplier;
    /**
     * volatile makes the double-checked locking publish the finished component safely to other
     * threads.
     */
    private volatile Object component;

    public ComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (this) {
                // Checked again under the lock, so two racing first calls still build only one
                // component.
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
