// Stand-in for material3's SnackbarHostState (Jetpack Compose) under the invented name v0.ChatContext: the R8 class v0.u5_2.
package v0

typealias ChatContext = u5_2
