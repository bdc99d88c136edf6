// Stand-in for Jetpack Compose ui's text input host under the invented name app.support2.InputConnectionHost: the view an input
// connection is made for.
package app.support2

class InputConnectionHost(@JvmField val view: android.view.View)
