// Stand-in for Jetpack Compose ui's velocity tracker under R8's name b5.m, which the drag gesture
// block z.x_2 keeps for the fling that ends a drag.
package b5;

public class m { }
