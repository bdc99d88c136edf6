// Stand-in for Jetpack Compose animation's EnterExitState under R8's name v.y_2.
package v

enum class y_2 { PreEnter, Visible, PostExit }
