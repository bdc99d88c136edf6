// Stand-in for Jetpack Compose ui-graphics' Brush under R8's name s1.m (a text cursor's brush); no member is called.
package s1;

public abstract class m {
}
