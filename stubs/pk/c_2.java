// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name pk.c_2: l() = Icons.Filled.AttachMoney (the receive page's amount row); a = Icons.AutoMirrored.Filled.Message's cache;
// K(value, unit) = kotlin.time's toDuration.
package pk;

public final class c_2 {
    private c_2() { }
    /** Icons.AutoMirrored.Filled.Message's cached vector (the caller builds it on first use). */
    public static y1.e_2 a;
    /** Long.toDuration(unit) (kotlin.time; a duration is its nanoseconds here, as zm.a_2 keeps it). */
    public static long K(long value, kotlin.time.DurationUnit unit) { return zm.a_2.of(value, unit); }
    public static y1.e_2 l() { return androidx.compose.material.icons.IconsKt.icon("Filled.AttachMoney"); }
}
