// Stand-in for Jetpack Compose foundation's Orientation under the invented name gestures.ScrollOrientation
// (the same as scroll.drag.Orientation).
package gestures

typealias ScrollOrientation = scroll.drag.Orientation
