/*
 * Converts an input into the form a loader consumes, picking the conversion by kind. It turns
 * bytes into a ByteBuffer, a local file Uri into a File, and a ResultHolder into its value.
 * Resource ids and name-based android.resource Uris become id-based android.resource Uris, and any
 * other kind parses a String into a Uri. Inputs that don't fit give null.
 */
package app.fetch

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import kn.ErrorReporter
import kn.ResultHolder
import u6.ImageDecodeOptions
import y6.DimensionUtils

// Maps a source of the given kind to the form used for loading, or null when it does not apply.
class SourceMapper(val kind: Int) {
  fun map(data: Any, options: ImageDecodeOptions): Any? = when (kind) {
    0 -> ByteBuffer.wrap(data as ByteArray)
    // Accepts only non-remote Uris with no scheme or a file scheme and an absolute path with at
    // least one segment; a schemeless "/a/b.png" becomes File("/a/b.png").
    1 -> (data as Uri).takeIf { !DimensionUtils.isRemoteUri(it) && (it.scheme == null || it.scheme == ContentResolver.SCHEME_FILE) && it.path.orEmpty().startsWith('/') && it.pathSegments.firstOrNull() != null }?.run { if (scheme != ContentResolver.SCHEME_FILE) File(toString()) else path?.let { File(it) } }
    2 -> (data as ResultHolder<*>).value
    3 -> (data as Number).toInt().let { resId -> val context = options.context; if (try { context.resources.getResourceEntryName(resId) } catch (e: Resources.NotFoundException) { null } != null) Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + '/' + resId) else null }
    4 -> (data as Uri).takeIf { it.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && !it.authority.isNullOrBlank() && it.pathSegments.size == 2 }?.run {
      val packageName = authority.orEmpty()
      val context = options.context
      val resourceId = context.packageManager.getResourcesForApplication(packageName).getIdentifier(pathSegments[1], pathSegments[0], packageName)

      // A result of zero means no such resource; it is reported and the mapping yields null.
      if (resourceId != 0)
        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + '/' + resourceId)
      else {
        ErrorReporter.report(this, "Invalid android.resource URI: ")
        null
      }
    }
    else -> Uri.parse(data as String)
  }
}
