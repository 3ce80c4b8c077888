package functions;

import com.google.android.datatransport.runtime.retries.Function;

/**
 * datatransport's retry Function under the shrinker's name (one send step that turns a request
 * into a response): hands on to the public interface of the served transport-runtime 3.1.9.
 */
public interface OnFailureListener extends Function {
}
