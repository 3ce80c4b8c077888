/*
 * Declares a single create method returning a ComponentFactory for a raw Class and CreationExtras.
 */
package app.factory;

import creation.CreationExtras;

public interface ComponentFactory {
    ComponentFactory create(
            Class modelClass,
            CreationExtras extras);
}
