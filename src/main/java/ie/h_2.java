package ie;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under its shrunk name: Z = trim. */
public final class h_2 {

    public static CharSequence Z(CharSequence text) {
        return StringsKt.trim(text);
    }
}
