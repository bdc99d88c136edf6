// Stand-in for Jetpack Compose foundation's ScrollState under R8's name x.m1_2: the scroll position in pixels.
package x;

public class m1_2 {
    public int value;
}
