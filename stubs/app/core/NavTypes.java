// Stand-in for androidx.navigation's NavType constants under the invented name app.core.NavTypes:
// defaultType = StringType, secondType = IntType, altType = LongType.
package app.core;

import androidx.navigation.NavType;

public final class NavTypes {
    private NavTypes() { }
    public static final NavType<String> defaultType = NavType.StringType;
    public static final NavType<Integer> secondType = NavType.IntType;
    public static final NavType<Long> altType = NavType.LongType;
}
