// Stand-in for Jetpack Compose foundation's drag predicate under R8's name d3.a_2 (whether a pointer
// may start a drag), which the drag gesture block z.x_2 keeps.
package d3;

public interface a_2 { }
