package codec;

import androidx.arch.core.util.Function;

/**
 * The function type CameraX's future transforms take, under the shrinker's name: hands on to
 * androidx.arch.core.util.Function of the served arch core-common 2.1.0 (one value to another).
 * The SQLiteEventStore functions are persistence.StoreFunction.
 */
public interface Transform extends Function {
}
