// Stand-in for androidx.navigation's NavArgument.Builder under the invented name app.core.ArgumentSettings:
// the argument's type, nullability and default as fields; build() gives the real NavArgument.
package app.core;

import androidx.navigation.NavArgument;
import androidx.navigation.NavType;

public final class ArgumentSettings {
    public NavType<?> type;
    public boolean isNullable;
    public Object defaultValue;
    public boolean defaultValuePresent;

    public NavArgument build() {
        NavArgument.Builder builder = new NavArgument.Builder().setIsNullable(isNullable);
        if (type != null) builder.setType(type);
        if (defaultValuePresent) builder.setDefaultValue(defaultValue);
        return builder.build();
    }
}
