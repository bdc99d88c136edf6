// Stand-in for material-icons' Icons.Filled.PushPin (Jetpack Compose material-icons-extended), whose
// lazily built vector R8 merged into the invented class icons.BigIntArrays: pinIcon() builds it once,
// a placeholder vector named Filled.PushPin (the stand-in draws no paths).
package icons;

public final class BigIntArrays {
    private BigIntArrays() { }
    private static vector.ImageVector pin;

    public static vector.ImageVector pinIcon() {
        if (pin == null) pin = new vector.ImageVector("Filled.PushPin", 24f, 24f, 24f, 24f, false);
        return pin;
    }
}
