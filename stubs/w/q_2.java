// Stand-in for androidx.compose.animation.core.Animations (Jetpack Compose) under R8's name w.q_2:
// get(index) = the float animation spec of that vector dimension.
package w;

public interface q_2 {
    app.wallet3.a0_2 get(int index);
}
