// Stand-in for androidx.compose.material3.TypographyKt.LocalTypography (Jetpack Compose) under the
// invented name material.TypeScaleLocal: CURRENT = the typography in force (MaterialTheme's).
package material;

import androidx.compose.material3.Material3Kt;
import z0.f2_2;

public final class TypeScaleLocal {
    private TypeScaleLocal() { }
    public static final f2_2<TypeScale> CURRENT = new f2_2<>(() -> new TypeScale(Material3Kt.LocalTypography.getCurrent()));
}
