// Stand-in for kotlin.text.Charsets (Kotlin stdlib) under the name the files use.
package app.text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
