// Stand-in for androidx.compose.runtime.internal.ComposableLambda (Jetpack Compose): the type of a
// composable lambda; the one implementation is h1.h_2. invoke() runs it in the current composition.
package androidx.compose.runtime.internal

interface ComposableLambda {
    /** Runs the lambda with its receiver scope, the composer and the changed flags (h1.h_2 does). */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?

    /** Runs the lambda in the current composition (h1.h_2 does). */
    operator fun invoke(): Any?
}

/** rememberComposableLambda(key, tracked, block): the composable lambda h1.h_2 over [block] (the stand-in keeps no slot to remember it in). */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = h1.h_2(key, tracked, block)
