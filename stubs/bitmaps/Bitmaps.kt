// Stand-in for Coil's Bitmap.allocationByteCountCompat under the invented name bitmaps.Bitmaps.
package bitmaps

import android.graphics.Bitmap

object Bitmaps {
    @JvmStatic
    fun allocationByteCount(bitmap: Bitmap): Int = if (bitmap.isRecycled) 0 else bitmap.allocationByteCount
}
