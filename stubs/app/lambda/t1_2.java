// Stand-in for Jetpack Compose ui's AndroidTextToolbar under R8's name app.lambda.t1_2: b() = hide; the stand-in
// shows no floating toolbar, so it only records whether one is shown.
package app.lambda;

public class t1_2 implements w2_2 {
    public boolean shown;

    public void b() {
        shown = false;
    }
}
