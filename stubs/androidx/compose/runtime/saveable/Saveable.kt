// Stand-in for androidx.compose.runtime.saveable (Jetpack Compose runtime-saveable): rememberSaveable
// keeps its value as remember does (the stand-in has no saved-instance-state to restore from).
@file:JvmName("RememberSaveableKt")
package androidx.compose.runtime.saveable

import androidx.compose.runtime.remember

fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T =
    remember(*inputs, calculation = init)
