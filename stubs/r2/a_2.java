// Stand-in for Jetpack Compose ui's AccessibilityAction under R8's name r2.a_2: a label and the action's handler.
package r2;

public final class a_2 {
    public final String label;
    public final kotlin.jvm.functions.Function0<Boolean> action;

    public a_2(String label, kotlin.jvm.functions.Function0<Boolean> action) {
        this.label = label;
        this.action = action;
    }
}
