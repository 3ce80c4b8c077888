// Stand-in name for androidx's Function (served, arch core-common) as CameraX's Futures.transform
// takes it.
package function;

import androidx.arch.core.util.Function;

public interface Mapper extends Function {
}
