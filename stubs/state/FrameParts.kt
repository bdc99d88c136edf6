// Stand-ins for Jetpack Compose runtime pieces under invented names in the package state: a DisposableEffect's
// scope (DisposableScope), an observed snapshot state (ObservedState: its value) and a frame time held in one
// (FrameValue).
package state

class DisposableScope

class ObservedState(var value: Any?)

class FrameValue(var value: Any?)
