// Stand-in for androidx.compose.ui.res.StringResources (Jetpack Compose) under R8's name rq.h0_2:
// C(id, composer) and D(id, args, composer) = stringResource; m() = ui-text's LocaleList.current (the
// platform's default locale).
package rq;

import android.content.Context;
import androidx.compose.runtime.Composer;

public final class h0_2 {
    private h0_2() { }
    private static Context context(Composer composer) { return (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()); }
    public static Object m() { return java.util.Locale.getDefault(); }
    public static String C(int id, Composer composer) { return context(composer).getString(id); }
    public static String D(int id, Object[] args, Composer composer) { return context(composer).getString(id, args); }
}
