// Stand-in for the Jetpack Compose runtime's snapshot MutableState of a Boolean under R8's name z0.h1_2.
package z0;

public class h1_2 extends v0_2<Object> {
    public h1_2(Object value) { super(value); }
}
