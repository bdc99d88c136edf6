// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder (Jetpack Compose runtime-saveable):
// the holder R8 names i1.d_2 (the stand-in keeps no saved state in it).
package androidx.compose.runtime.saveable

typealias SaveableStateHolder = i1.d_2
