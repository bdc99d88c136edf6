// Stand-in for Coil's request Options under the invented name the files use (app.fetch.SourceMapper):
// the context a mapper resolves resources in.
package u6

import android.content.Context

class ImageDecodeOptions(val context: Context)
