// Stand-in for Compose foundation layout's PaddingValues under R8's name d0.s0 (a scaffold's content padding, which
// PaddingKt's padding(modifier, values), R8's a_2.k, takes): the stand-in's PaddingValues extends it; no member is called.
package d0;

public interface s0 {
}
