// Stand-in for a library's shared instance under R8's name vd.a_2: e = the one instance (MultiAdapter's
// kind 12 holds it).
package vd;

public final class a_2 {
    public static final a_2 e = new a_2();

    private a_2() {
    }
}
