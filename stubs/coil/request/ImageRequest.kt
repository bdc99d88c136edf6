// Stand-in for Coil's ImageRequest (coil-base; Coil is not served): the request's data, which the
// AsyncImage stand-in keeps as its node's value (toString is the data). No image loader runs here.
package coil.request

import android.content.Context

class ImageRequest private constructor(val data: Any?) {
    override fun toString(): String = data.toString()

    class Builder(private val context: Context) {
        private var data: Any? = null
        fun data(data: Any?): Builder = apply { this.data = data }
        fun crossfade(enable: Boolean): Builder = this
        fun build(): ImageRequest = ImageRequest(data)
    }
}
