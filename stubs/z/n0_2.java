// Stand-in for Jetpack Compose foundation's TargetedFlingBehavior under R8's name z.n0_2.
package z;

public class n0_2 {
    public n0_2() { }
}
