/*
 * Stateless zero-argument Kotlin function whose invoke does nothing but return Unit.INSTANCE; the
 * shared INSTANCE serves wherever a no-op callback is required.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NullResultFunction extends Lambda implements Function0 {
    public static final NullResultFunction INSTANCE = new NullResultFunction(0);

    @Override // app.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NullResultFunction(int arity) {
        super(arity);
    }
}
