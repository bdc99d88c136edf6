// Stand-in for Jetpack Compose ui's content-capture session wrapper (R8's merged lambda, kind 11) under the invented
// name capturebinding.ContentCaptureBinding (KycAction 12): the session and the view it captures.
package capturebinding

import android.view.View
import android.view.contentcapture.ContentCaptureSession

class ContentCaptureBinding(val kind: Int, val session: ContentCaptureSession, val view: View)
