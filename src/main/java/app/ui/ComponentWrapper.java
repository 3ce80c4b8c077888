/*
 * Holds one AppComponent, given at construction, under the builder and injected-component
 * interfaces.
 */
package app.ui;

import builders.ComponentBuilder;
import injection.InjectedComponent;

public final class ComponentWrapper implements ComponentBuilder, InjectedComponent {
    public final AppComponent component;

    public ComponentWrapper(AppComponent appComponent) {
        this.component = appComponent;
    }
}
