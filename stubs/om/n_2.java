// Stand-in for kotlin-reflect's SubtypePathNode under R8's name om.n_2: one step of a supertype search,
// a = the type reached, b = the step it was reached from (null at the start).
package om;

public final class n_2 {
    public final nm.v_2 a;
    public final n_2 b;

    public n_2(nm.v_2 type, n_2 previous) {
        this.a = type;
        this.b = previous;
    }
}
