// Stand-in for androidx.core's ViewCompat content-capture helper under the invented name compat.ContentCaptureCompat
// (KycAction 12): enableContentCapture marks the view important for content capture (Android 11+).
package compat

import android.view.View

object ContentCaptureCompat {
    @JvmStatic
    fun enableContentCapture(view: View) {
        if (android.os.Build.VERSION.SDK_INT >= 30) view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}
