// Stand-in for Jetpack Compose foundation's OverscrollEffect under R8's name x.f_2.
package x;

public class f_2 {
}
