// Stand-in for Jetpack Compose ui's BlockGraphicsLayerModifier node under the invented name
// nodes.LayerBlockNode: the layer block it places its content with.
package nodes

class LayerBlockNode(val layerBlock: Any?)
