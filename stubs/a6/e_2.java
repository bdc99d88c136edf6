// Stand-in for a Jetpack Compose state holder under R8's name a6.e_2: Y = the value it holds.
package a6;

public class e_2 {
    public Object Y;
}
