package app.sale.ui

import kotlinx.coroutines.delay

import z0.v0_2

/**
 * Counts [secondsLeft] down once per second towards [endTimeMs]; when it reaches zero,
 * sets [elapsedState] and calls [callback] once.
 */
suspend fun CountdownCoroutine(
    endTimeMs: Long,
    callback: () -> Unit,
    secondsLeft: v0_2<Int>,
    elapsedState: v0_2<Boolean>,
) {
    // Zero or less skips waiting entirely and fires the callback at once.
    if (secondsLeft.value > 0) {
        delay(1000L)
        while (true) {
            // Read from the clock on each tick, so delay drift can't accumulate; 2500 ms left
            // gives 2.
            val remainingSec = ((endTimeMs - System.currentTimeMillis()) / 1000L).toInt()
            val clampedRemaining = if (remainingSec < 0) 0 else remainingSec
            secondsLeft.value = clampedRemaining
            if (secondsLeft.value <= 0) break
            delay(1000L)
        }
    }
    // The elapsedState check keeps callback from running twice.
    if (!elapsedState.value) {
        elapsedState.value = true
        callback.invoke()
    }
}

/**
 * Every 100 ms writes the value of [callback] to [variantState] and the whole seconds
 * elapsed since the start to [elapsedState]; runs until cancelled.
 */
suspend fun CountdownProgressLoop(
    callback: () -> Float,
    variantState: v0_2<Float>,
    elapsedState: v0_2<Int>,
) {
    val startMs = System.currentTimeMillis()
    while (true) {
        val progress = callback.invoke()
        variantState.value = progress
        // Truncates, so 1999 ms reports 1.
        val elapsedSec = ((System.currentTimeMillis() - startMs) / 1000).toInt()
        elapsedState.value = elapsedSec
        delay(100L)
    }
}
