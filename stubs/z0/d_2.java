// Stand-in for the Jetpack Compose runtime's BroadcastFrameClock.FrameAwaiter under R8's name z0.d_2.
package z0;

public class d_2 {
}
