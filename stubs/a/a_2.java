// Stand-in for a Jetpack Compose composable under R8's name a.a_2: b(modifier, onValue, composer, changed)
// adds a box with the modifier (its Function1 callback takes a value the stand-in never produces);
// m() is the material-icons getter of the receive screen's network warning (Icons.Filled.Warning); h(klass) is
// kotlin-reflect's ReflectKotlinClass.create (loaders.KotlinClassFactory.create): null unless it carries Kotlin metadata.
package a;

public final class a_2 {
    private a_2() { }
    public static void b(Object... a) { composestub.Lowered.call("box", -1, 0, a); }

    public static kotlinclass.ReflectKotlinClass h(Class<?> klass) { return loaders.KotlinClassFactory.create(klass); }
    /** Icons.Filled.QrCodeScanner (the send page's scan icon). */
    public static y1.e_2 p() { return androidx.compose.material.icons.IconsKt.icon("Filled.QrCodeScanner"); }

    public static y1.e_2 m() { return androidx.compose.material.icons.IconsKt.icon("Filled.Warning"); }
}
