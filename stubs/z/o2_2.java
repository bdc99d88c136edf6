// Stand-in for Jetpack Compose foundation's pending scroll holder under R8's name z.o2_2: e is the
// delta not yet delivered.
package z;

public class o2_2 {
    public float e;
}
