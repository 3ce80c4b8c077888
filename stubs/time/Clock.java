package time;

/**
 * datatransport's Clock under the shrinker's name: hands on to the public interface of the served
 * transport-runtime 3.1.9 (getTime(), the current time in milliseconds).
 */
public interface Clock extends com.google.android.datatransport.runtime.time.Clock {
}
