// Stand-in for Compose ui's GraphicsLayerOwnerLayer under R8's name k2.y1_2: a0 = its draw block (the canvas and the
// graphics layer it draws into), null once the layer is released.
package k2

class y1_2(@JvmField var a0: ((Any?, v1.b_2?) -> Unit)?)
