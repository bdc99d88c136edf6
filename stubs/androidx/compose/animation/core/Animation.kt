// Stand-in for androidx.compose.animation.core (Jetpack Compose animation): animations jump to
// their target (the stand-in renderer has no frames); Animatable holds its value as state.
@file:JvmName("AnimationKt")
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

interface AnimationSpec<T>
interface FiniteAnimationSpec<T> : AnimationSpec<T>
class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : FiniteAnimationSpec<T>
class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>, val repeatMode: RepeatMode) : AnimationSpec<T>
class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float) : FiniteAnimationSpec<T>
fun interface Easing { fun transform(fraction: Float): Float }
@JvmField val LinearEasing: Easing = Easing { it }
/**
 * Every easing here returns the fraction unchanged; in Compose only LinearEasing does, and the
 * others are cubic Bézier curves.
 */
@JvmField val FastOutSlowInEasing: Easing = Easing { it }
@JvmField val LinearOutSlowInEasing: Easing = Easing { it }
@JvmField val FastOutLinearInEasing: Easing = Easing { it }
enum class RepeatMode { Restart, Reverse }
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> = TweenSpec(durationMillis, delayMillis, easing)
fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> = SpringSpec(dampingRatio, stiffness)
fun <T> infiniteRepeatable(animation: AnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart, initialStartOffset: Any? = null): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

class AnimationVector1D(val value: Float)
class AnimationResult<T, V>(val endState: Any?, val endReason: Any?)

open class Animatable<T, V>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    var value: T by state; private set
    fun asState(): State<T> = state
    var targetValue: T = initialValue; private set
    val isRunning: Boolean get() = false
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T, V>.() -> Unit)? = null): AnimationResult<T, V> {
        // Sets the value to the target at once and calls block a single time, whereas Compose
        // steps the value frame by frame and calls block on each frame.
        this.targetValue = targetValue; value = targetValue; block?.invoke(this); return AnimationResult(null, null)
    }
    suspend fun snapTo(targetValue: T) { this.targetValue = targetValue; value = targetValue }
    suspend fun stop() {}
}
fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> = Animatable<Float, AnimationVector1D>(initialValue)

class InfiniteTransition
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = remember { InfiniteTransition() }
@Suppress("UNCHECKED_CAST")
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): State<Float> =
    remember { app.wallet3.ChatMessage2(initialValue) } as State<Float>
/**
 * finishedListener is never called, though Compose calls it when the animation ends.
 */
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, visibilityThreshold: Float = 0.01f, label: String = "FloatAnimation",
                        finishedListener: ((Float) -> Unit)? = null): State<Float> = remember { mutableStateOf(targetValue) }.apply { value = targetValue }
fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, label: String = "DpAnimation", finishedListener: ((Float) -> Unit)? = null): State<Float> =
    remember { mutableStateOf(targetValue) }.apply { value = targetValue }
