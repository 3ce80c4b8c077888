// Firebase components' Deferred as the kept code names it before the cast to DeferredValue.
package provider;

public interface DeferredSource {
}
