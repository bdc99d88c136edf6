// Stand-in for Jetpack Compose ui's PointerInputScope under the invented name input.PointerScope: the
// stand-in's pointer scope (pointer.PointerScope), by alias.
package input

typealias PointerScope = pointer.PointerScope
