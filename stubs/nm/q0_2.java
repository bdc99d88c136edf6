// Stand-in for kotlin-reflect's TypeSubstitution under R8's name nm.q0_2: get(type) = the projection
// that replaces the type, null when it stays.
package nm;

public abstract class q0_2 {
    public abstract n0_2 get(v_2 key);
}
