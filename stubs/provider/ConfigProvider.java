// Stand-in for Firebase components' Deferred (not served): a component that may become available later.
package provider;

public interface ConfigProvider {
}
