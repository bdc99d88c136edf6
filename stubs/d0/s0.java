// Stand-in for Jetpack Compose foundation's WindowInsets under R8's name d0.s0; no member is called.
package d0;

public interface s0 {
}
