// Stand-in for androidx.compose.material3 text field colors (Jetpack Compose) under R8's name v0.k3_2;
// a = the OutlinedTextFieldDefaults instance.
package v0;

public final class k3_2 {
    private k3_2() { }
    public static final k3_2 a = new k3_2();
    public static androidx.compose.material3.TextFieldColors c(Object... a) { return new androidx.compose.material3.TextFieldColors(); }
}
