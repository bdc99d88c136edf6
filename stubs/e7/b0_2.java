// Stand-in for androidx.activity's ActivityResultContract under R8's name e7.b0_2: a contract that
// the activity result registry registers (a subclass of the real one).
package e7;

public abstract class b0_2 extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    /** The Google Authenticator row's icon (R8 merged this getter here). */
    /** The membership section's LocalFireDepartment icon, built once by its caller (R8 keeps the cache here). */
    public static y1.e_2 Z;
    public static y1.e_2 k() { return androidx.compose.material.icons.IconsKt.icon("Filled.Security"); }
}
