// Stand-in for Jetpack Compose ui's Owner (the view that hosts a composition's layout nodes) under R8's name
// j2.m1_2; no member is called.
package j2;

public interface m1_2 {
}
