// Stand-in for androidx.compose.ui's content-capture session lookup (ContentCaptureSessionCompat) under the invented
// name capture.ContentCaptureSessions (KycAction 12): the view's content-capture session (Android 10+), or none.
package capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object ContentCaptureSessions {
    @JvmStatic
    fun sessionFor(view: View): ContentCaptureSession? =
        if (android.os.Build.VERSION.SDK_INT >= 29) view.contentCaptureSession else null
}
