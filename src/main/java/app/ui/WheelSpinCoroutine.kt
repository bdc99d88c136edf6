/*
 * Runs one spin as a suspending lambda, doing nothing unless isSpinning is set. It animates
 * rotation by five turns plus a half, picks a prize by weight from tick and seed alone, and stores
 * the index before clearing isSpinning.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class WheelSpinCoroutine(
    private val rotation: Animatable<Float, *>,
    private val seed: Double,
    private val items: List<WheelPrize>,
    private val isSpinning: MutableState<Boolean>,
    private val selectedIndex: MutableState<Int?>,
    private val tick: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isSpinning.value) return
        selectedIndex.value = null

        // Taking the remainder keeps rotation from growing across spins; 700 becomes 340, so the
        // target is 2320.
        val current = rotation.value % 360f
        rotation.snapTo(current)

        val target = rotation.value + 360f * 5 + 180f
        rotation.animateTo(target, tween(durationMillis = 1600, easing = w.y_2.a))

        // Deterministic pick based on tick and seed
        val T = 0.999999999
        val r = ((tick.value * 0.137 + seed) % 1.0)
        val weights = items.map { it.weight }
        var pickIdx = 0
        if (weights.isNotEmpty()) {
            val clamped = weights.map { it.coerceAtLeast(0) }
            val total = clamped.sum()
            if (total > 0) {
                // T keeps point below total. With weights [1,3] and r 0.774, point is 3.096 and
                // lands in index 1. Empty or all-zero weights give index 0.
                val point = r.coerceIn(0.0, T) * total
                var cursor = 0.0
                pickIdx = clamped.lastIndex
                for (idx in clamped.indices) {
                    cursor += clamped[idx].toDouble()
                    if (point < cursor) {
                        pickIdx = idx
                        break
                    }
                }
            }
        }

        selectedIndex.value = pickIdx
        isSpinning.value = false
    }
}
