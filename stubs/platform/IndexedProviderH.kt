// Stand-in for Jetpack Compose ui's CalculateMatrixToWindow under the invented name platform.IndexedProviderH: the transform
// from a view's local coordinates to the window's.
package platform

interface IndexedProviderH {
    fun transformMatrix(view: android.view.View, matrix: FloatArray)
}
