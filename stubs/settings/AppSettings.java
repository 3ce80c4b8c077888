// Stand-in for Crashlytics' Settings (not served); the start-up continuation only checks it is there.
package settings;

public class AppSettings {
}
