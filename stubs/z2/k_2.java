// Stand-in for Jetpack Compose ui's ImeOptions under R8's name z2.k_2: single line or not, and the IME action.
package z2;

public class k_2 {
    public boolean singleLine;
    public int imeAction;
}
