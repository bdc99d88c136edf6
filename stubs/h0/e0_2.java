// Stand-in for Jetpack Compose ui's NestedScrollConnection under R8's name h0.e0_2 (no scrolling in
// the stand-in renderer).
package h0;

public class e0_2 {
}
