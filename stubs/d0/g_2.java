// Stand-in for a pager's snap position (Jetpack Compose foundation's SnapPosition) under R8's name d0.g_2.
package d0;

public class g_2 {
}
