// Stand-in for Jetpack Compose foundation's DefaultFlingBehavior under R8's name z.i_2: a fling
// behaviour over its decay animation (the stand-in renderer flings nothing).
package z;

public class i_2 extends n0_2 {
    public final Object decay;
    public i_2(Object decay) { this.decay = decay; }
}
