// Stand-in for Jetpack Compose foundation's Orientation under R8's name scroll.drag.b1_2 (the same
// enum as scroll.drag.Orientation, which Java can't alias).
package scroll.drag;

public enum b1_2 { Vertical, Horizontal }
