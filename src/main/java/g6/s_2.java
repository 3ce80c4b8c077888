package g6;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under its shrunk name: N = trimIndent. */
public final class s_2 {

    public static String N(String text) {
        return StringsKt.trimIndent(text);
    }
}
