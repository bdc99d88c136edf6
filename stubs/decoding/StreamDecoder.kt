// Stand-in for Coil's bitmap decoder under the invented name decoding.StreamDecoder (TaskLambda
// kind 5): decodes a stream with Android's BitmapFactory and the request's options.
package decoding

import android.graphics.BitmapFactory

class StreamDecoder {
    fun decode(stream: java.io.InputStream, options: BitmapFactory.Options?): android.graphics.Bitmap? =
        BitmapFactory.decodeStream(stream, null, options)
}
