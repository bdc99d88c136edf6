// Stand-in for kotlin.Unit (Kotlin stdlib) under the name the files use: a holder whose value is
// the real kotlin.Unit.INSTANCE (kotlin.Unit itself is final and can't be renamed).
package units;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
