// Stand-in for Jetpack Compose foundation's drag callback type under R8's name z.c0_2 (a drag start
// or end callback that the drag gesture block, z.x_2, keeps).
package z;

public interface c0_2 { }
