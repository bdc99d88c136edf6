// Stand-in for a Jetpack Compose material3 drag target under R8's name v0.n5_2: a picks where a
// delta goes (0: the v0.o5_2 in b, else the a6.q_2 state in b).
package v0;

public class n5_2 {
    public int a;
    public Object b;
}
