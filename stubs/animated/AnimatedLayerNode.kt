// Stand-in for Jetpack Compose's animated graphics-layer modifier node (animation-core) under the
// invented name animated.AnimatedLayerNode: its layer block comes from an animated state.
package animated

class AnimatedLayerNode(val layerState: LayerState) {
    /** The current layer block of the animation. */
    class LayerState(private var block: Any?) {
        fun current(): Any? = block
        fun update(block: Any?) { this.block = block }
    }
}
