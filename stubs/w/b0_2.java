// Stand-in for androidx.compose.animation.core.FloatSpringSpec (Jetpack Compose) under R8's name w.b0_2.
package w;

/**
 * Only holds the three spring parameters, with no defaults, whereas Compose's FloatSpringSpec also
 * computes the spring's values and velocities over time.
 */
public class b0_2 implements app.wallet3.a0_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public b0_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
