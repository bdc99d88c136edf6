// Stand-in for Coil's ImageLoader lazy parts under the invented name viewmodels.ImageLoaderViewModel: a lazily made value.
package viewmodels

class ImageLoaderViewModel(compute: () -> Any?) {
    @JvmField val lazyState: Lazy<Any?> = lazy(compute)
}
