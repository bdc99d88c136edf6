// Stand-in for androidx.compose.foundation.text.KeyboardActionScope (Jetpack Compose foundation) under
// R8's name m0.y0_2: the receiver of a text field's keyboard action (app.wallet4.ScreenLambda's send).
package m0;

public interface y0_2 extends androidx.compose.foundation.text.KeyboardActionScope {
}
