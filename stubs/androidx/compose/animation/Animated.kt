// Stand-in for androidx.compose.animation (Jetpack Compose animation): AnimatedVisibility and
// AnimatedContent show their content at once (no frames in the stand-in renderer).
@file:JvmName("AnimatedVisibilityKt")
package androidx.compose.animation

import androidx.compose.ui.Modifier

/**
 * plus keeps only the left transition and ignores other, whereas Compose merges both into one
 * transition.
 */
open class EnterTransition(val data: Any? = null) { operator fun plus(other: EnterTransition) = this }
open class ExitTransition(val data: Any? = null) { operator fun plus(other: ExitTransition) = this }
fun fadeIn(animationSpec: Any? = null, initialAlpha: Float = 0f) = EnterTransition()
fun fadeOut(animationSpec: Any? = null, targetAlpha: Float = 0f) = ExitTransition()
fun expandVertically(animationSpec: Any? = null) = EnterTransition()
fun shrinkVertically(animationSpec: Any? = null) = ExitTransition()
fun slideInVertically(animationSpec: Any? = null, initialOffsetY: (Int) -> Int = { -it / 2 }) = EnterTransition()
fun slideOutVertically(animationSpec: Any? = null, targetOffsetY: (Int) -> Int = { -it / 2 }) = ExitTransition()
interface AnimatedVisibilityScope
interface AnimatedContentScope : AnimatedVisibilityScope
private object AnimatedScopeImpl : AnimatedContentScope

fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, enter: EnterTransition = fadeIn(), exit: ExitTransition = fadeOut(),
                       label: String = "AnimatedVisibility", content: AnimatedVisibilityScope.() -> Unit) {
    if (visible) composestub.Ui.node("box", modifier) { AnimatedScopeImpl.content() }
}
fun <S> AnimatedContent(targetState: S, modifier: Modifier = Modifier, transitionSpec: Any? = null, contentAlignment: Any? = null,
                        label: String = "AnimatedContent", contentKey: (S) -> Any? = { it }, content: AnimatedContentScope.(S) -> Unit) {
    // Only targetState's content appears; Compose also keeps the outgoing content while it
    // transitions.
    composestub.Ui.node("box", modifier) { AnimatedScopeImpl.content(targetState) }
}
