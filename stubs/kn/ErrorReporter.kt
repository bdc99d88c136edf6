// Stand-in for Coil's logging helper under the invented name the files use (app.fetch.SourceMapper):
// a warning logged under the reporting object's class name.
package kn

import android.util.Log

object ErrorReporter {
    @JvmStatic
    fun report(source: Any, message: String) {
        Log.w(source.javaClass.simpleName, message)
    }
}
