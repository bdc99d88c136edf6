// Stand-in for Coil's Uri helpers under the invented name the files use (app.fetch.SourceMapper): a
// URI on a network scheme (http, https) is remote.
package y6

import android.net.Uri

object DimensionUtils {
    @JvmStatic
    fun isRemoteUri(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"
}
