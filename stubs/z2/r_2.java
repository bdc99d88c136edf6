// Stand-in for Jetpack Compose ui's OffsetMapping (Identity) under R8's name z2.r_2: k(offset) =
// transformedToOriginal and m(offset) = originalToTransformed, the same offset when the text is shown
// untransformed.
package z2;

public class r_2 {
    /** originalToTransformed: the same offset. */
    public int m(int offset) {
        return offset;
    }

    public int k(int offset) {
        return offset;
    }
}
