// Stand-in for kotlin-reflect's TypeProjection under R8's name nm.n0_2: a() = its projection kind as
// the files compare it (1 = invariant), getType = the projected type, isStarProjection (a star projection
// answers true).
package nm;

public interface n0_2 {
    int a();

    v_2 getType();

    default boolean isStarProjection() {
        return false;
    }
}
