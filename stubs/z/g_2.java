// Stand-in for Jetpack Compose foundation's Interaction (a press or drag event kept by an interaction
// source) under R8's name z.g_2.
package z;

public class g_2 {
}
