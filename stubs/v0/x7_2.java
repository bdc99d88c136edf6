// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (Jetpack Compose) under R8's
// name v0.x7_2: a = the typography in force (MaterialTheme's), as the R8 Typography v0.w7_2.
package v0;

import androidx.compose.material3.Material3Kt;
import z0.f2_2;

public final class x7_2 {
    private x7_2() { }
    public static final f2_2<w7_2> a = new f2_2<>(() -> w7_2.of(Material3Kt.LocalTypography.getCurrent()));
}
