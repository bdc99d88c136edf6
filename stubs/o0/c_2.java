// Stand-in for Jetpack Compose foundation's text-field input node holder under R8's name o0.c_2: a = the node
// (o0.l_2), null while detached.
package o0;

public class c_2 {
    public l_2 a;
}
