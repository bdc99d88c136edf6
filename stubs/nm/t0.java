// Stand-in for kotlin-reflect's TypeSubstitutor under R8's name nm.t0 (a member's substitute takes it):
// over a substitution (nm.q0_2), f(variance, type) = substitute: the type, or the type its projection
// gives when the substitution replaces it.
package nm;

public class t0 {
    public final q0_2 substitution;

    public t0() {
        this(null);
    }

    public t0(q0_2 substitution) {
        this.substitution = substitution;
    }

    /** TypeSubstitutor.create(type): the stand-in's type constructors name no parameters, so the type's arguments
     * replace nothing and the substitutor keeps each type. */
    public static t0 d(v_2 type) {
        return new t0();
    }

    public v_2 f(int variance, v_2 type) {
        n0_2 replacement = substitution == null ? null : substitution.get(type);
        return replacement == null ? type : replacement.getType();
    }
}
