/*
 * Checks both of CustomCaptureActivity's inputs with a QR code that ZXing draws from one fixed
 * text. An album image comes back as the result of an ACTION_GET_CONTENT request. A camera frame
 * is passed straight to the ScanFragment's `onPreviewFrame`. A readable code finishes the Activity
 * with `result_data` equal to that text; an image without a code keeps the scanner open and shows
 * a toast.
 */
package org.callavia.phoneos.social

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import app.scan.ScanFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.probe.phone.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import start.Start

/** QR scan in the app: a code from the camera or from an album image comes back to the caller as text. */
@RunWith(Start.Runner::class)
class CustomCaptureActivityTest {
    /**
     * JUnit rule applied around every test in this class, with `firstStart = true`.
     */
    @get:Rule val start = Start.Rule(firstStart = true)

    /**
     * The only text encoded in every code here; each success is checked against it unchanged.
     */
    private val text = "wc:7f6e504bfad60b485450578e05678ed3e8e8c4751d3c6160be17160d63ec90f9@2?relay-protocol=irn"

    /**
     * ZXing scales the modules and adds a quiet zone so that the matrix is exactly `size` by
     * `size`.
     */
    private fun qr(size: Int): BitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)

    private fun pickAlbumImage(activity: CustomCaptureActivity, bitmap: Bitmap) {
        val file = File(activity.cacheDir, "album.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.findViewById<Button>(R.id.btn_scan_album)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        // Passing back the same request Intent matches the result to the pending request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Runs the main-looper work that the result posted, so the outcome can be checked right
        // after this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAlbumImageDecodesToItsTextForTheCaller() {
        val activity = Robolectric.buildActivity(CustomCaptureActivity::class.java).setup().get()
        val matrix = qr(300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // A set matrix cell becomes a black pixel and every other cell a white one, one pixel per
        // cell.
        for (y in 0 until 300) for (x in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)

        pickAlbumImage(activity, bitmap)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // A decode from the album reports `result_type` 1; the default of 0 would show the extra
        // was missing.
        assertEquals(1, shadowOf(activity).resultIntent.getIntExtra("result_type", 0))
        assertEquals(text, shadowOf(activity).resultIntent.getStringExtra("result_data"))
    }

    @Test
    fun anImageWithoutACodeIsRefusedAndTheScannerStays() {
        val activity = Robolectric.buildActivity(CustomCaptureActivity::class.java).setup().get()
        // A plain white image holds no code, which is the refused case.
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

        pickAlbumImage(activity, blank)

        assertFalse(activity.isFinishing)
        assertEquals("未识别到二维码, 请重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCameraFrameWithACodeEndsTheScanWithItsText() {
        val app = RuntimeEnvironment.getApplication()
        // The camera permission and one registered CameraInfo let the fragment open the camera
        // that Robolectric shadows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val activity = Robolectric.buildActivity(CustomCaptureActivity::class.java).setup().get()
        // Lets the fragment attach before it is looked up by its container id.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_scan_camera) as ScanFragment

        // One NV21 preview frame of the camera's preview size with the code in its luminance plane.
        val camera = Camera.open()
        val size = camera.parameters.previewSize
        // NV21 holds a luminance plane of width × height bytes and then interleaved chroma of half
        // that size; for 640 × 480 that is 460,800 bytes. 0x80 is the neutral chroma value.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 0x80.toByte() }
        val side = minOf(size.width, size.height)
        val matrix = qr(side)
        for (y in 0 until size.height) for (x in 0 until size.width) {
            // Dark modules inside the top-left square of side `min(width, height)` get luminance
            // 0; every other byte of the plane gets 0xFF.
            frame[y * size.width + x] = if (x < side && y < side && matrix[x, y]) 0 else 0xFF.toByte()
        }
        // Calling the preview callback directly stands in for the camera delivering a frame.
        fragment.onPreviewFrame(frame, camera)

        assertTrue(activity.isFinishing)
        assertEquals(text, shadowOf(activity).resultIntent.getStringExtra("result_data"))
    }
}
