// Stand-in for androidx BiometricPrompt.AuthenticationCallback under R8's name ks.d_2: the real
// callback; l(code, message) is onAuthenticationError, m(result) onAuthenticationSucceeded. R8 merged
// kotlin-reflect's copyWithNewDefaultTypeQualifiers here (d), and Kotlin stdlib's SetsKt: p(set, element) = plus,
// t(element) = setOf.
package ks;

import androidx.biometric.BiometricPrompt;

public abstract class d_2 extends BiometricPrompt.AuthenticationCallback {
    /** The theme row's dark-mode icon, built once (Filled.DarkMode); R8 keeps this cache here. */
    public static y1.e_2 d;

    /** The disconnect-wallet row's icon (R8 merged the getter here). */
    /** The membership tier card's icon (R8 merged the getter here). */
    public static y1.e_2 i() { return androidx.compose.material.icons.IconsKt.icon("Filled.WorkspacePremium"); }

    public static y1.e_2 g() { return androidx.compose.material.icons.IconsKt.icon("Filled.AccountBalanceWallet"); }

    /**
     * kotlin-reflect's copyWithNewDefaultTypeQualifiers, which R8 merged here: the same context when there are no
     * annotations, else one whose default qualifiers are its own merged with those the annotations give.
     */
    public static ac.x_2 d(ac.x_2 context, al.i_2 annotations) {
        if (!annotations.iterator().hasNext()) return context;
        ll.a_2 components = (ll.a_2) context.W;
        kotlin.Lazy<?> outer = (kotlin.Lazy<?>) context.Z;
        kotlin.Lazy<Object> merged = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
                () -> components.q.b(outer == null ? null : (il.v_2) outer.getValue(), annotations));
        wj.h_2 qualifiers = new wj.h_2() {
            @Override public Object getValue() { return merged.getValue(); }
            @Override public boolean isInitialized() { return merged.isInitialized(); }
        };
        return new ac.x_2(components, context.resolver, qualifiers);
    }

    public static java.util.Set p(java.util.Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static java.util.Set t(Object element) {
        return java.util.Collections.singleton(element);
    }

    public void l(int errorCode, CharSequence errString) {
    }

    public void m(s.s_2 result) {
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        l(errorCode, errString);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        m(new s.s_2(result));
    }
}
