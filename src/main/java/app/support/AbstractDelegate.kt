/*
 * Holds an abstract base class with an integer kind, plus a companion of unrelated static helpers.
 * The helpers build and cache three filled vector icons, decode a barcode from a Bitmap with ZXing
 * and report it through a callback, run data-store migrations followed by their clean-ups, read
 * Kotlin metadata annotations from a Class into a class header, compute the JVM erasure of
 * reflected types, and escape or format strings and arrays. Each icon builder keeps its result in
 * a nullable companion field that starts null and is filled on the first call. Metadata reading
 * resets a ClassHeaderReader, lets annotation visitors fill it, then assembles the header from its
 * fields. erasureOf and classifierErasure call each other while walking type-parameter bounds.
 */
package app.support

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.materialIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import annotations.AnnotationNames
import app.ui.support.ProductInfo
import app.ui.support.TransformResult
import app.ui.support.UiEvent
import app.ui.support.UserMessage
import arguments.MetadataArgumentVisitor
import kotlinclass.ReflectKotlinClass as KotlinClassEntry
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import descriptors.ReflectClassDescriptor
import errors.Errors as ReflectionFailures
import formats.DecodeFormats
import kotlinclass.ReflectKotlinClass.ClassHeader
import java.util.Hashtable
import java.util.Vector
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import lists.ArrayBackedList
import luminance.BitmapLuminanceSource
import metadata.ClassHeaderReader
import header.HeaderKind
import naming.ClassKeys
import names.ClassKey
import paths.PathSteps
import reading.AnnotationArguments
import reflection.ReflectType
import reflection.ReflectTypeParameter
import results.HandleResult
import scanner.ScanCallback
import store.DataUpdater
import store.Migration
import util.cache.WrappingDelegate
import version.BitDecoder
import metadata.MetadataVersion
import visitor.AnnotationArgumentVisitor
import visitors.IrArgumentVisitor
import visitors.KindArgumentVisitor

/**
 * Subclasses supply transform and handle; kind is fixed at construction and read only by toString
 * here.
 */
abstract class AbstractDelegate(
    @JvmField val kind: Int
) {
    /**
     * The flag argument is ignored, so this constructor always sets kind to 8.
     */
    constructor(flag: Boolean) : this(8)

    abstract fun transform(userMessage: UserMessage, uiEvent: UiEvent): TransformResult

    abstract fun handle(productInfo: ProductInfo, uiEvent: UiEvent): HandleResult

    override fun toString(): String {
        return when (kind) {
            // Kind 2 is only valid on WrappingDelegate instances, because any other subclass with
            // kind 2 throws ClassCastException at this cast; every other kind uses the default
            // Object text.
            2 -> (this as WrappingDelegate).wrapped.toString()
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Each cache field stays null until its icon builder first runs, and a later call returns
         * the stored instance; setting a field back to null makes the next call rebuild that icon.
         */
        @JvmField
        var cameraAltCache: ImageVector? = null

        @JvmField
        var infoCache: ImageVector? = null

        @JvmField
        var qrCodeScannerCache: ImageVector? = null

        @Composable
        @JvmStatic
        fun DrawSurface(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            // The Spacer draws nothing itself and all painting comes from onDraw via drawBehind,
            // so the drawn area is whatever size the given modifier sets.
            Spacer(modifier.drawBehind(onDraw))
        }

        @JvmStatic
        fun createCoroutineFrame(s: String, e1: Exception): StackTraceElement {
            // Only the top frame is used; an exception with an empty stack trace makes this index
            // throw.
            val element: StackTraceElement = e1.getStackTrace()[0]
            // Builds a synthetic frame with class name "_COROUTINE." plus s and method "_",
            // keeping the file name and line of the real frame; s = "foo" gives class
            // "_COROUTINE.foo".
            return StackTraceElement("_COROUTINE." + s, "_", element.fileName, element.lineNumber)
        }

        @JvmStatic
        suspend fun <T> invokeAllSuspend(
            list: List<Migration<T>>,
            updater: DataUpdater<T>
        ) {
            // Holds the clean-ups only for migrations that actually ran; it is filled inside
            // updateData and read after updateData returns, and if updateData throws, no clean-up
            // runs.
            val cleanUps = ArrayList<suspend () -> Unit>()
            // The fold passes data through the migrations in list order, so each shouldMigrate and
            // migrate sees the output of the previous one; with migrations A then B, B checks A's
            // result.
            updater.updateData { data ->
                list.fold(data) { current, migration ->
                    if (migration.shouldMigrate(current)) {
                        // The clean-up is registered before migrate is called, so it is already in
                        // the list if migrate fails.
                        cleanUps.add { migration.cleanUp() }
                        migration.migrate(current)
                    } else {
                        current
                    }
                }
            }
            // Every clean-up runs; later failures are attached to the first one.
            var failure: Throwable? = null
            // Clean-ups run in the order their migrations ran, and a failure does not stop the
            // remaining ones.
            for (block in cleanUps) {
                try {
                    block()
                } catch (e2: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e2
                    } else {
                        first.addSuppressed(e2)
                    }
                }
            }
            // The first failure is thrown only after every clean-up has had its turn, carrying the
            // later ones as suppressed exceptions.
            failure?.let { throw it }
        }

        @JvmStatic
        fun arrayToString(os: Array<Any?>, i: Int, count: Int, self: ArrayBackedList<*>): String {
            // The capacity is only a starting guess; the builder grows as needed for longer
            // element text.
            val builder = StringBuilder(count * 3 + 2)
            builder.append("[")
            for (i2 in 0 until count) {
                if (i2 > 0) {
                    builder.append(", ")
                }
                // Elements are read from offset i onward, so i + count must not exceed os.size; os
                // = [a, b, c, d] with i = 1 and count = 2 gives "[b, c]", and count 0 gives "[]".
                val o: Any? = os[i + i2]
                // The identity check stops endless recursion when the list holds itself, and a
                // null element is appended as "null".
                if (o === self) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(o)
                }
            }
            builder.append("]")
            val sb = builder.toString()
            return sb
        }

        @JvmStatic
        fun decodeBitmap(bitmap: Bitmap, callback: ScanCallback?) {
            val reader = MultiFormatReader()
            val map = Hashtable<DecodeHintType, Any>(2)
            var formats: Vector<BarcodeFormat> = Vector<BarcodeFormat>()

            if (formats.isEmpty()) {
                formats = Vector<BarcodeFormat>()
                // The possible formats combine the product, industrial and QR code groups from
                // DecodeFormats, in that order.
                formats.addAll(DecodeFormats.productFormats)
                formats.addAll(DecodeFormats.industrialFormats)
                formats.addAll(DecodeFormats.qrCodeFormats)
            }
            map[DecodeHintType.POSSIBLE_FORMATS] = formats
            // Hints must be set before decodeWithState, which reuses the hints already on the
            // reader.
            reader.setHints(map)
            var e: Result? = null
            try {
                val width: Int = bitmap.getWidth()
                val height: Int = bitmap.getHeight()
                val luminanceSource = BitmapLuminanceSource(0.toByte(), width, height, 2)
                val pixelCount = bitmap.getHeight() * bitmap.getWidth()
                val iArr = IntArray(pixelCount)
                // One luminance byte per pixel, so the array has width × height entries, matching
                // the pixel buffer.
                luminanceSource.luminances = ByteArray(bitmap.getHeight() * bitmap.getWidth())
                // A stride equal to width packs the pixels row by row, so pixel (x, y) sits at
                // index y × width + x.
                bitmap.getPixels(iArr, 0, width, 0, 0, width, height)
                // Keeps only the low byte of each ARGB pixel.
                for (i1 in 0 until pixelCount) {
                    luminanceSource.luminances[i1] = iArr[i1].toByte()
                }
                val source = HybridBinarizer(luminanceSource)
                val binary = BinaryBitmap(source)
                // When no barcode is found ZXing throws instead of returning, which leaves the
                // result null.
                e = reader.decodeWithState(binary)
            } catch (e1: Exception) {
                // Any exception, including not found, is only printed, so the callback below is
                // still invoked.
                e1.printStackTrace()
            }
            // A null callback means neither outcome is reported.
            if (e != null) {
                callback?.onDecoded(e.text)
            } else {
                callback?.onDecodeFailed()
            }
        }

        @JvmStatic
        fun appendQuoted(builder: StringBuilder, s: String) {
            // Only line feed, carriage return and double quote are percent-encoded, and '%' itself
            // passes through unchanged; the input a"b followed by a newline yields "a%22b%0A"
            // inside quotes.
            builder.append('\"')
            for (ch in s) {
                if (ch == '\n') {
                    builder.append("%0A")
                } else if (ch == '\r') {
                    builder.append("%0D")
                } else if (ch == '\"') {
                    builder.append("%22")
                } else {
                    builder.append(ch)
                }
            }
            builder.append('\"')
        }

        @JvmStatic
        fun readKotlinMetadata(c1: Class<*>): KotlinClassEntry? {
            // Every reader field is cleared first so no value from an earlier read reaches this
            // class's header.
            val reader = ClassHeaderReader()
            reader.metadataVersion = null
            reader.extraString = null
            reader.extraInt = 0
            reader.data = null
            reader.strings = null
            reader.incompatibleData = null
            reader.headerKind = null
            reader.encodedData = null
            val declaredAnnotations: Array<Annotation> = c1.getDeclaredAnnotations()
            // Each declared annotation is matched by its qualified name to decide which visitor,
            // if any, reads its arguments.
            for (annotation in declaredAnnotations) {
                val annotationClass: Class<*> = annotation.annotationClass.java
                val classKey: ClassKey = ClassKeys.of(annotationClass)
                val name = classKey.toQualifiedName()

                val visitor: AnnotationArgumentVisitor?
                if (name == AnnotationNames.METADATA) {
                    visitor = MetadataArgumentVisitor(5, reader)
                } else if (name == AnnotationNames.SERIALIZED_IR) {
                    visitor = IrArgumentVisitor(10, reader)
                } else if (!ClassHeaderReader.kindLookupDisabled && reader.headerKind == null) {
                    val headerKind: HeaderKind? = ClassHeaderReader.HEADER_KINDS[classKey]
                    if (headerKind != null) {
                        // The kind is stored before the visitor runs, which also blocks later
                        // lookups in this loop.
                        reader.headerKind = headerKind
                        visitor = KindArgumentVisitor(reader)
                    } else {
                        visitor = null
                    }
                } else {
                    visitor = null
                }
                if (visitor != null) {
                    // The visitor writes the annotation's argument values into the reader's
                    // fields.
                    AnnotationArguments.visit(visitor, annotation, annotationClass)
                }
            }
            val currentVersion: MetadataVersion = MetadataVersion.INSTANCE

            // A header is built only when both a kind and version numbers were read; otherwise the
            // method returns null.
            val kindOrNull = reader.headerKind
            val versionNumbers = reader.metadataVersion
            val header: ClassHeader?
            if (kindOrNull != null && versionNumbers != null) {
                // The version's flag is true when the value-8 bit of extraInt is set: extraInt 9
                // gives true, extraInt 1 gives false.
                val version = MetadataVersion(versionNumbers, (reader.extraInt and 8) != 0)
                if (!version.isCompatibleWith(currentVersion)) {
                    // An incompatible version still yields a header, but with its data moved to
                    // incompatibleData and data left null.
                    reader.incompatibleData = reader.data
                    reader.data = null
                } else if ((kindOrNull == HeaderKind.CLASS || kindOrNull == HeaderKind.FILE_FACADE || kindOrNull == HeaderKind.MULTIFILE_CLASS_PART) && reader.data == null) {
                    return null
                }

                reader.encodedData?.let {
                    BitDecoder.decode(it)
                }
                header = ClassHeader(
                    kindOrNull, version, reader.data,
                    reader.incompatibleData, reader.strings,
                    reader.extraString, reader.extraInt
                )
            } else {
                header = null
            }
            // Any path without a header returns null here, so callers get an entry only for
            // classes whose metadata was read.
            header ?: return null

            val kindMetadata = KotlinClassEntry(c1, header)
            return kindMetadata
        }

        // Shifts a 16-byte block left by one bit, folding the carry back in with 0x87.
        @JvmStatic
        fun shiftLeftBlock(bs: ByteArray): ByteArray? {
            // Any size other than 16 yields null after the call above.
            if (bs.size != 16) {
                com.google.firebase.messaging.r_2.u("value must be a block.")
                return null
            }

            var shifted = ByteArray(16)

            var b: Byte
            for (i in 0..<16) {
                // Each byte is shifted left one bit within its own eight bits, dropping its top
                // bit.
                b = ((bs[i].toInt() shl 1) and 0xFE).toByte()
                shifted[i] = b
                // The top bit of the next byte becomes this byte's low bit; the sign-extending shr
                // gives -1 or 0, and masking with 0x01 reduces that to 1 or 0, so bytes 0x81 then
                // 0x80 give 0x03.
                if (i < 15) {
                    shifted[i] =
                        (shifted[i].toInt() or ((bs[i + 1].toInt() shr 7) and 0x01).toByte().toInt()).toByte()
                }
            }

            b = shifted[15]
            // bs[0] shr 7 is -1 when its top bit is set and 0 otherwise, so the mask is 0x87 or 0;
            // input 0x80 followed by fifteen zero bytes gives fifteen zero bytes then 0x87.
            shifted[15] = (b.toInt() xor (bs[0].toInt() shr 7 and 0x87).toByte().toInt()).toByte()

            return shifted
        }

        @JvmStatic
        fun cameraAlt(): ImageVector {
            // A cached icon is returned without rebuilding any paths.
            cameraAltCache?.let { return it }
            val solidColor = SolidColor(Color.Black)
            // Two half-circle arcs of radius 3.2 around (12, 12), from (8.8, 12) to (15.2, 12) and
            // back, form a filled disc.
            val circle = PathBuilder()
                .moveTo(12.0f, 12.0f)
                .moveToRelative(-3.2f, 0.0f)
                .arcToRelative(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f)
                .arcToRelative(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f)
            val bodyColor = SolidColor(Color.Black)
            val body = PathSteps.startWithLine(9.0f, 2.0f, 7.17f, 4.0f)
            body.lineTo(4.0f, 4.0f)
            body.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            body.verticalLineToRelative(12.0f)
            body.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            body.horizontalLineToRelative(16.0f)
            body.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            body.lineTo(22.0f, 6.0f)
            body.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            body.horizontalLineToRelative(-3.17f)
            PathSteps.appendLines(body, 15.0f, 2.0f, 9.0f, 2.0f)
            // A second subpath draws a radius-5 circle around (12, 12), starting from its bottom
            // point (12, 17).
            body.moveTo(12.0f, 17.0f)
            body.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
            body.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
            body.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
            body.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
            body.close()
            // Both paths are filled in black inside the standard 24 by 24 viewport that
            // materialIcon sets up.
            val d = materialIcon(name = "Filled.CameraAlt", autoMirror = false) {
                addPath(pathData = circle.nodes, pathFillType = DefaultFillType, fill = solidColor)
                addPath(pathData = body.nodes, pathFillType = DefaultFillType, fill = bodyColor)
            }
            // Stored so later calls return this same instance.
            cameraAltCache = d
            return d
        }

        @JvmStatic
        fun info(): ImageVector {
            infoCache?.let { return it }
            val solidColor = SolidColor(Color.Black)
            // The first subpath is a radius-10 circle around (12, 12), drawn from its top point
            // (12, 2).
            val path = PathSteps.startAt(12.0f, 2.0f)
            path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            path.close()
            // A 2-wide bar spanning x 11 to 13 and y 11 to 17, followed below by a 2 by 2 square
            // at x 11 to 13, y 7 to 9.
            path.moveTo(13.0f, 17.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-6.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(6.0f)
            path.close()
            path.moveTo(13.0f, 9.0f)
            path.horizontalLineToRelative(-2.0f)
            path.lineTo(11.0f, 7.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            val d = materialIcon(name = "Filled.Info", autoMirror = false) {
                addPath(pathData = path.nodes, pathFillType = DefaultFillType, fill = solidColor)
            }
            infoCache = d
            return d
        }

        @JvmStatic
        fun classifierErasure(classifier: KClassifier): KClass<*> {
            if (classifier is KClass<*>) {
                return classifier
            }
            // For a type parameter the first upper bound whose descriptor is a
            // ReflectClassDescriptor with kind neither 2 nor 5 is chosen; failing that the first
            // bound; with no bounds the result is Any.
            if (classifier is ReflectTypeParameter) {
                val upperBounds: List<KType> = classifier.upperBounds
                var bound: KType? = null
                val iterator = upperBounds.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Bounds must be ReflectType instances, since any other KType makes this cast
                    // throw.
                    val descriptor = (next as ReflectType).kotlinType.constructor.declarationDescriptor

                    if (descriptor is ReflectClassDescriptor) {
                        if (descriptor.kind != 2 && descriptor.kind != 5) {
                            bound = next
                            break
                        }
                    }
                }
                val chosen = bound ?: upperBounds.firstOrNull()
                if (chosen != null) {
                    // Erasing the chosen bound may recurse through further type parameters: for T
                    // : U with U : Number the result is Number.
                    return erasureOf(chosen)
                }
                return Any::class
            }
            // Any classifier that is neither a KClass nor a ReflectTypeParameter goes to
            // ReflectionFailures.fail with this message.
            ReflectionFailures.fail(classifier, "Cannot calculate JVM erasure for type: ")
        }

        @JvmStatic
        fun erasureOf(type: KType): KClass<*> {
            // A type with no classifier cannot be erased and is passed to the same failure call.
            val classifier = (type as ReflectType).classifier
            if (classifier != null) {
                return classifierErasure(classifier)
            }
            ReflectionFailures.fail(type, "Cannot calculate JVM erasure for type: ")
        }

        @JvmStatic
        fun qrCodeScanner(): ImageVector {
            // A cached icon is returned without rebuilding the path.
            qrCodeScannerCache?.let { return it }
            val solidColor = SolidColor(Color.Black)
            // Three 6 by 6 squares with 3 by 3 holes sit at (5, 5), (5, 13) and (13, 5), 1.5-unit
            // squares fill the lower right block, and four L-shaped brackets mark the corners of
            // the 2 to 22 frame.
            val path = PathBuilder()
                .moveTo(9.5f, 6.5f)
                .verticalLineToRelative(3.0f)
                .horizontalLineToRelative(-3.0f)
                .verticalLineToRelative(-3.0f)
                .horizontalLineTo(9.5f).moveTo(11.0f, 5.0f).horizontalLineTo(5.0f)
                .verticalLineToRelative(6.0f)
                .horizontalLineToRelative(6.0f).verticalLineTo(5.0f).lineTo(11.0f, 5.0f).close()
                .moveTo(9.5f, 14.5f).verticalLineToRelative(3.0f)
                .horizontalLineToRelative(-3.0f).verticalLineToRelative(-3.0f).horizontalLineTo(9.5f)
                .moveTo(11.0f, 13.0f).horizontalLineTo(5.0f).verticalLineToRelative(6.0f)
                .horizontalLineToRelative(6.0f).verticalLineTo(13.0f)
                .lineTo(11.0f, 13.0f).close().moveTo(17.5f, 6.5f).verticalLineToRelative(3.0f)
                .horizontalLineToRelative(-3.0f).verticalLineToRelative(-3.0f)
                .horizontalLineTo(17.5f).moveTo(19.0f, 5.0f).horizontalLineToRelative(-6.0f)
                .verticalLineToRelative(6.0f).horizontalLineToRelative(6.0f).verticalLineTo(5.0f)
                .lineTo(19.0f, 5.0f).close()
                .moveTo(13.0f, 13.0f).horizontalLineToRelative(1.5f).verticalLineToRelative(1.5f)
                .horizontalLineTo(13.0f).verticalLineTo(13.0f).close()
                .moveTo(14.5f, 14.5f).horizontalLineTo(16.0f).verticalLineTo(16.0f)
                .horizontalLineToRelative(-1.5f).verticalLineTo(14.5f).close()
                .moveTo(16.0f, 13.0f).horizontalLineToRelative(1.5f).verticalLineToRelative(1.5f)
                .horizontalLineTo(16.0f).verticalLineTo(13.0f).close()
                .moveTo(13.0f, 16.0f).horizontalLineToRelative(1.5f).verticalLineToRelative(1.5f)
                .horizontalLineTo(13.0f).verticalLineTo(16.0f).close()
                .moveTo(14.5f, 17.5f).horizontalLineTo(16.0f).verticalLineTo(19.0f)
                .horizontalLineToRelative(-1.5f).verticalLineTo(17.5f).close()
                .moveTo(16.0f, 16.0f).horizontalLineToRelative(1.5f).verticalLineToRelative(1.5f)
                .horizontalLineTo(16.0f).verticalLineTo(16.0f).close()
                .moveTo(17.5f, 14.5f).horizontalLineTo(19.0f).verticalLineTo(16.0f)
                .horizontalLineToRelative(-1.5f).verticalLineTo(14.5f).close()
                .moveTo(17.5f, 17.5f).horizontalLineTo(19.0f).verticalLineTo(19.0f)
                .horizontalLineToRelative(-1.5f).verticalLineTo(17.5f).close()
                .moveTo(22.0f, 7.0f).horizontalLineToRelative(-2.0f).verticalLineTo(4.0f)
                .horizontalLineToRelative(-3.0f).verticalLineTo(2.0f).horizontalLineToRelative(5.0f)
                .verticalLineTo(7.0f).close()
                .moveTo(22.0f, 22.0f).verticalLineToRelative(-5.0f).horizontalLineToRelative(-2.0f)
                .verticalLineToRelative(3.0f).horizontalLineToRelative(-3.0f).verticalLineToRelative(2.0f)
                .horizontalLineTo(22.0f).close()
                .moveTo(2.0f, 22.0f).horizontalLineToRelative(5.0f).verticalLineToRelative(-2.0f)
                .horizontalLineTo(4.0f).verticalLineToRelative(-3.0f).horizontalLineTo(2.0f)
                .verticalLineTo(22.0f).close()
                .moveTo(2.0f, 2.0f).verticalLineToRelative(5.0f).horizontalLineToRelative(2.0f)
                .verticalLineTo(4.0f).horizontalLineToRelative(3.0f).verticalLineTo(2.0f)
                .horizontalLineTo(2.0f).close()
            val d = materialIcon(name = "Filled.QrCodeScanner", autoMirror = false) {
                addPath(pathData = path.nodes, pathFillType = DefaultFillType, fill = solidColor)
            }
            qrCodeScannerCache = d
            return d
        }

        @JvmStatic
        fun clearRange(os: Array<Any?>, from: Int, to: Int) {
            // Nulls the half-open range from until to; from ≥ to changes nothing, and to must not
            // exceed os.size.
            var i = from
            while (i < to) {
                os[i] = null
                i++
            }
        }
    }
}
