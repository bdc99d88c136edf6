// Stand-in for androidx.compose.material3.Typography (Jetpack Compose) under the invented name
// material.TypeScale, with the style the files read: body (Typography.bodyLarge).
package material;

import androidx.compose.material3.Typography;
import typography.TextStyleSpec;

public final class TypeScale {
    public final TextStyleSpec body;

    public TypeScale(Typography typography) {
        this.body = new TextStyleSpec(typography.getBodyLarge());
    }
}
