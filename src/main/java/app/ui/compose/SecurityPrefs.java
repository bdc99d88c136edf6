/*
 * Holds a shared state seeded with false, and builds a value named callavia_security_enc through
 * j5.b_2.a from a configured gn.k_2.
 */
package app.ui.compose;

import android.content.Context;

public abstract class SecurityPrefs {

    @SuppressWarnings("unchecked")
    public static final z0.d1_2<Boolean> defaultFalseState = z0.b_2.m(Boolean.FALSE);

    public static j5.b_2 createSecurityPrefs(Context context) {
        gn.k_2 builder = new gn.k_2(context);
        // Must run before builder.d(), whose result is passed on.
        builder.p();
        return j5.b_2.a(context, "callavia_security_enc", builder.d());
    }
}
