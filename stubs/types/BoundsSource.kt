// Stand-in for Jetpack Compose foundation's bring-into-view rectangle source under the invented name
// types.BoundsSource (TaskLambda kind 3): the rectangle to bring into view, null for the whole node.
package types

fun interface BoundsSource {
    fun bounds(): shapes.Bounds?
}
