// Compose ui's PointerInteropFilter.DispatchToViewState under R8's name d2.x_2.
package d2

enum class x_2 { Unknown, Dispatching, NotDispatching }
