// Stand-in for Compose ui's StringResources_androidKt (stringResource) under the invented package
// app.chat2: C(id, composer) = stringResource(id), as app.chat2.h0_2.C.
package app.chat2;

public final class StringResources_androidKt {
    private StringResources_androidKt() { }
    public static String C(int id, androidx.compose.runtime.Composer composer) { return h0_2.C(id, composer); }
}
