// Stand-in for kotlin.text.Charsets (Kotlin stdlib) under the name R8 gave it: a is UTF-8.
package ym;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
