// Stand-in for Firebase's Deferred (not served); its call is declared on DeferredValue.
package provider;

public interface DeferredSource {
}
