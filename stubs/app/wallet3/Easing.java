// Stand-in for androidx.compose.animation.core.Easing (Jetpack Compose) under the invented name the
// files use: the Compose stand-in's Easing, so an app.wallet3.Easing is usable wherever Compose wants one.
package app.wallet3;

public interface Easing extends androidx.compose.animation.core.Easing {
}
