// Stand-in for Jetpack Compose ui's SoftwareKeyboardController under R8's name app.lambda.a3_2: show and hide
// the keyboard (Robolectric shows none, so it keeps whether it was asked to show it).
package app.lambda;

public class a3_2 {
    public boolean shown;

    public void show() { shown = true; }

    public void hide() { shown = false; }
}
