// Stand-in for a composable lambda type of Jetpack Compose animation under R8's name w.r1_2 (an animated
// content's scope): a(changed, value, composer) composes with the value; the field a is the transition
// (k0() its current state) and d the target state.
package w;

public abstract class r1_2 {
    public interface TransitionState {
        Object k0();
    }

    public interface TargetState {
        Object getValue();
    }

    public TransitionState a;
    public TargetState d;

    public abstract void a(int changed, Object value, androidx.compose.runtime.Composer composer);
}
