// Stand-in for Firebase components' Deferred as TaskRouter names it; AdConfig is the only one behind it.
package provider;

public interface ConfigProvider {
}
