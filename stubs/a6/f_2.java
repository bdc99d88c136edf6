// Stand-in for kotlin.io.CloseableKt (Kotlin stdlib) under the name R8 gave it. R8 merged it with
// a base class that the files extend (relay.events.MessageBase), so it can be extended.
package a6;

import java.io.Closeable;

public class f_2 {
    public f_2() {
    }

    /** A material-icons getter R8 merged here: Icons.Filled.Key (the AI settings' API key row). */
    public static y1.e_2 j() {
        return androidx.compose.material.icons.IconsKt.icon("Filled.Key");
    }

    /** closeFinally: closes the resource; a close failure is added to the pending one as suppressed. */
    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlin-reflect's approximateCapturedTypes (R8 merged it here): a = lower, b = upper bound. The
     * types here hold no captured type arguments, so both bounds are the type itself. */
    public static Bounds b(Object type) {
        return new Bounds(type, type);
    }

    public static final class Bounds {
        public final Object a;
        public final Object b;

        public Bounds(Object lower, Object upper) {
            this.a = lower;
            this.b = upper;
        }
    }
}
