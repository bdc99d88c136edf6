package app.chat

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** A picked video copied into the cache, with the thumbnail and facts a video message carries. */
class VideoPayload(val videoFile: File, val thumbnailFile: File, val duration: Long, val videoType: String)

/** Writes a camera picture as a JPEG into the cache for sending; the file's path goes into the image message. */
fun saveBitmapToCache(context: Context, bitmap: Bitmap): File {
    val file = File(context.cacheDir, "im_photo_${System.currentTimeMillis()}.jpg")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return file
}

/**
 * Copies the picked video into the cache and takes its first frame as a JPEG thumbnail, its length in
 * seconds and its type (the file extension of its MIME type, mp4 when unknown).
 */
fun prepareVideo(context: Context, uri: Uri): VideoPayload {
    val stamp = System.currentTimeMillis()
    val mime = context.contentResolver.getType(uri) ?: "video/mp4"
    val type = mime.substringAfter('/', "mp4")
    val videoFile = File(context.cacheDir, "im_video_$stamp.$type")
    val input = context.contentResolver.openInputStream(uri) ?: throw IllegalArgumentException("No video at $uri")
    input.use { source -> FileOutputStream(videoFile).use { source.copyTo(it) } }
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(videoFile.absolutePath)
        val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        val thumbnailFile = File(context.cacheDir, "im_video_$stamp.jpg")
        val frame = retriever.getFrameAtTime(0)
        FileOutputStream(thumbnailFile).use { out -> frame?.compress(Bitmap.CompressFormat.JPEG, 80, out) }
        return VideoPayload(videoFile, thumbnailFile, millis / 1000, type)
    } finally {
        retriever.release()
    }
}
