// Stand-in for kotlin-reflect's ErasureProjectionComputer under R8's name q9.g_2: i(parameter, attributes,
// eraser, erasedUpperBound) = computeProjection, the parameter's projection once its bound is erased: out
// that bound.
package q9;

public final class g_2 {
    private g_2() {
    }

    public static nm.n0_2 i(zk.j0_2 parameter, nl.a_2 attributes, a6.s_2 eraser, nm.v_2 erasedUpperBound) {
        return new nm.v0_2.Projection(nm.v0_2.Projection.OUT, erasedUpperBound, false);
    }
}
