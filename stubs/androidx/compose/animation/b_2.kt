// Stand-in for Jetpack Compose animation's AnimatedVisibilityKt under R8's name
// androidx.compose.animation.b_2: b(visible, modifier, enter, exit, label, content, composer,
// changed) is the lowered AnimatedVisibility; the content is a composable lambda of its scope.
package androidx.compose.animation

object b_2 {
    @JvmStatic
    fun b(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: Any?, changed: Int) {
        AnimatedVisibility(
            visible,
            (modifier as? androidx.compose.ui.Modifier) ?: androidx.compose.ui.Modifier,
            (enter as? EnterTransition) ?: fadeIn(),
            (exit as? ExitTransition) ?: fadeOut(),
            label ?: "AnimatedVisibility",
        ) {
            // A lowered content (scope, composer, changed) comes as a composable lambda, which hands on the composer.
            @Suppress("UNCHECKED_CAST")
            if (content is h1.h_2) content.invoke(this) else (content as (Any?) -> Any?).invoke(this)
        }
    }
}
