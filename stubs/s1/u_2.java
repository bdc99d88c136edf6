// Stand-in for Jetpack Compose ui's GraphicsContext under R8's name s1.u_2.
package s1;

public class u_2 {
}
