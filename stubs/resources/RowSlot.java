// Stand-in for androidx.compose.ui.res.StringResources_androidKt (Jetpack Compose ui) under the
// invented name resources.RowSlot: string(id, composer) = stringResource(id),
// formattedString(id, args, composer) = stringResource(id, *args).
package resources;

public final class RowSlot {
    private RowSlot() { }
    public static String string(int id, androidx.compose.runtime.Composer composer) { return rq.h0_2.C(id, composer); }
    public static String formattedString(int id, Object[] args, androidx.compose.runtime.Composer composer) { return rq.h0_2.D(id, args, composer); }
}
