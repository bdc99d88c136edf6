// Stand-in for Compose's SaveableStateHolderImpl (Jetpack Compose runtime-saveable) under R8's name i1.g_2:
// the holder that rememberSaveableStateHolder makes (see i1.d_2).
package i1

class g_2 : d_2
