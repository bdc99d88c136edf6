// Stand-in for UniFFI's shared cleaner holder (generated UniFFI runtime) under the invented name
// support.SharedState: INSTANCE, which FfiConverter's tag 4 touches to load it.
package support

object SharedState
