// Stand-in for Jetpack Compose foundation's Orientation under R8's name z.b1_2.
package z;

public enum b1_2 {
    Vertical,
    Horizontal
}
