package be;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class under its shrunk name, extending it. */
public abstract class h_2 extends Lambda<Object> {

    public h_2(int arity) {
        super(arity);
    }
}
