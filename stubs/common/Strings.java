// Stand-in for androidx.compose.ui.res.StringResources (Jetpack Compose) under the invented name
// common.Strings: text(id, composer) and format(id, args, composer) = stringResource, handing on to rq.h0_2.
package common;

public final class Strings {
    private Strings() { }
    public static String text(int id, androidx.compose.runtime.Composer composer) { return rq.h0_2.C(id, composer); }
    public static String format(int id, Object[] args, androidx.compose.runtime.Composer composer) { return rq.h0_2.D(id, args, composer); }
}
