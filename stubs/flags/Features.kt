// Stand-in for Jetpack Compose foundation's feature flags (ComposeFoundationFlags) under the invented
// name flags.Features: enabled turns on the text toolbar's position tracking (off, as by default).
package flags

object Features {
    @JvmField var enabled = false
}
