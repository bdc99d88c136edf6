// Stand-in for kotlin.Unit (Kotlin stdlib) under the name the files use: a holder whose value is
// the real kotlin.Unit.INSTANCE (kotlin.Unit itself is final and can't be renamed).
package common;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
