// Stand-in for Jetpack Compose foundation's magnifier/overlay coordinator under the invented name
// overlays.OverlayCoordinator: the preview it shows now (PreviewSyncLambda keeps it in step).
package overlays

class OverlayCoordinator {
    @Volatile @JvmField var shown: Any? = null
}
