/*
 * Runs one of many small, unrelated zero-argument actions, chosen by `index`, against the single
 * object held in `captured`. Every branch first casts `captured` to the type that branch expects,
 * so the pair given at construction must match, or `invoke` throws ClassCastException. Most
 * branches are one-liners that clear cached state, build a wrapper or adapter, or collect names.
 * Branch 4 is the largest: a two-pass bitmap decode that reads the image bounds, applies EXIF
 * orientation, picks a pixel config and a sample size and scale, then decodes and rotates the
 * result. Branches share no state beyond the captured object.
 */
package app.lambda

import actions.ClickAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.chat2.DescriptorUtils
import app.chat2.invokeBlock
import app.conversation.ScrollPosition
import app.conversation.ScrollState
import app.holder.CloseUtils
import app.holder.ModelContext
import app.holder.MultiHolder
import app.im.ErrorCapturingSource
import app.rx.CombinedObservable
import app.rx.DispatchFunction
import app.support2.ComponentHolder
import app.support2.InputConnectionHost
import app.work.ErrorFactory
import app.work.ErrorMessageKey
import callables.CallableDescriptorBase
import classdata.ClassDataContext
import classdata.ClassDataProvider
import classifiers.ClassifierDescriptor
import clock.ClockSource
import clock.ElapsedTime
import collections.IterableOps
import components.Components
import database.DatabaseCallbacks
import database.DatabaseConfig
import database.DatabaseOpenHelper
import decode.BitmapDecodeRequest
import decode.BitmapPaints
import decode.DecodedImage
import decode.DensityImageSource
import decode.ExifInputStreamAdapter
import decode.ExifTransform
import decode.SupportedMimeTypes
import dimensions.DimensionUtils
import dispatch.Dispatcher
import exif.ExifReader
import ids.ClassId
import io.Logger2
import io.PeekableSource
import io.SourceInputStream
import java.io.File
import java.util.Objects
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import lists.ListOps
import members.ProtoMember
import modules.ModuleContext
import modules.ProjectModule
import modules.ReflectionContext
import naming.NameUtils
import numbers.ChatStateFactory
import popup.PopupAnchor
import positioning.LayoutCallback
import requests.RequestBuilder
import resolution.ResolverContainer
import resolvers.NameResolver
import scroll.drag.Orientation
import semantics.SemanticsUtils
import sizing.ImageSize
import streams.ObservableSource
import text.AnnotatedText
import textfield.SelectionState
import textfield.TextFieldState
import typeinfo.ClassTypeAdapter
import typeinfo.ClassTypeHolder
import typeinfo.TypeParameterAdapter
import typeinfo.TypeParameterHolder
import typeinfo.TypeParameterWrapper
import typeinfo.TypeSupplier
import typeinfo.TypeUnwrapper
import typeinfo.TypeWrapperAdapter
import typeinfo.WildcardAdapter
import typeinfo.WildcardHolder
import types.TypeCollectionWrapper
import types.TypeHolder
import types.TypeProvider
import types.TypeUtils
import values.LazyValue
import video.VideoSinkRegistry
import viewmodels.ImageLoaderViewModel

/**
 * Declared with arity zero, so `invoke` takes no arguments; `index` alone selects the behaviour
 * and `captured` is the only input.
 */
class IndexedLambda(
    @JvmField val index: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(0), ClickAction {
    /**
     * The return type depends on the branch: Unit for side effects, Boolean for branches 1, 20 and
     * 21, and an object or null elsewhere. Any index outside 0..28 falls to the last branch, which
     * expects a TypeParameterHolder.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                (captured as ChatMessage3).current = null
                Unit
            }
            1 -> {
                // The result is true only when coordinates exist, report attached, and
                // `popupContentSize` is non-null. A null coordinates result yields false without
                // reading the size.
                val self = captured as PopupAnchor
                val state = PopupAnchor.coordinatesOf(self)
                (if (state != null && state.isAttached()) state else null) != null && self.popupContentSize != null
            }
            2 -> (captured as ImageLoaderViewModel).lazyState.value
            3 -> {
                // Builds the open helper. When a name is present and `useNoBackupDirectory` is
                // set, the name is turned into an absolute path under noBackupFilesDir; otherwise
                // the name is passed unchanged, including null. requireNonNull throws if that
                // directory is null.
                val self = captured as DatabaseConfig
                val context = self.context
                val name = self.name
                (if (name != null && self.useNoBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val path = File(Objects.requireNonNull(noBackupFilesDir), name).absolutePath
                    DatabaseOpenHelper(context, path, DatabaseCallbacks(), self.callback, self.allowDataLoss)
                } else {
                    DatabaseOpenHelper(context, self.name, DatabaseCallbacks(), self.callback, self.allowDataLoss)
                }).apply {
                    // Write-ahead logging is applied after construction, and `apply` returns the
                    // helper itself as the branch result.
                    this.setWriteAheadLoggingEnabled(self.writeAheadLoggingEnabled)
                }
            }
            4 -> {
                val self = captured as BitmapDecodeRequest
                val options = BitmapFactory.Options()
                val imageOptions = self.imageOptions
                val imageSource = self.imageSource
                // decodeStream reports failure only by returning null, so any exception the
                // wrapped source recorded is rethrown after each reading phase instead of being
                // lost.
                val errorCapturingSource = ErrorCapturingSource(imageSource.source())

                // Both the bounds pass and the EXIF read use `peek()`, so the final decode still
                // reads the stream from its first byte.
                val peekableSource = PeekableSource(errorCapturingSource)
                // First pass reads only the bounds and the MIME type.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, this call allocates no pixels; it only fills
                // outWidth, outHeight, outMimeType and outConfig, which all later choices depend
                // on.
                BitmapFactory.decodeStream(SourceInputStream(peekableSource.peek(), 1), null, options)
                (errorCapturingSource.state as Exception?)?.let { throw it }

                // This must be reset, or the second decode would again return no bitmap.
                options.inJustDecodeBounds = false

                val paint = BitmapPaints.paint
                val imageType = options.outMimeType
                val supportedTypes = SupportedMimeTypes.types

                // Ordinal 0 ignores EXIF, ordinal 1 reads it only for MIME types in
                // SupportedMimeTypes.types, and ordinal 2 always reads it. Any other ordinal calls
                // failUnsupported and the branch returns null.
                val exifTransform = when (self.exifPolicy.ordinal) {
                    0 -> ExifTransform.NONE
                    1 -> when (imageType) {
                        null -> ExifTransform.NONE
                        in SupportedMimeTypes.types -> {
                            val verbose = ExifReader.verbose
                            val exifReader = ExifReader(
                                ExifInputStreamAdapter(SourceInputStream(peekableSource.peek(), 1))
                            )
                            // A missing Orientation tag, or one whose value fails to parse, falls
                            // back to 1, which is neither mirrored nor rotated.
                            val flipAttribute = exifReader.getAttribute("Orientation")
                            val flipOrientation = if (flipAttribute != null) {
                                try {
                                    flipAttribute.getIntValue(exifReader.byteOrder)
                                } catch (e: NumberFormatException) {
                                    1
                                }
                            } else {
                                1
                            }
                            // Orientations 2, 4, 5 and 7 are mirrored.
                            val mirrored = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                            val rotationAttribute = exifReader.getAttribute("Orientation")
                            val orientation = if (rotationAttribute != null) {
                                try {
                                    rotationAttribute.getIntValue(exifReader.byteOrder)
                                } catch (e: NumberFormatException) {
                                    1
                                }
                            } else {
                                1
                            }
                            // Worked cases: orientation 6 gives ExifTransform(false, 90), 5 gives
                            // (true, 270), 4 gives (true, 180), and 1 or any unlisted value gives
                            // (false, 0).
                            ExifTransform(
                                mirrored,
                                when (orientation) {
                                    3, 4 -> 180
                                    5, 8 -> 270
                                    6, 7 -> 90
                                    else -> 0
                                }
                            )
                        }
                        else -> ExifTransform.NONE
                    }
                    // Same reading as the previous case, but done for every MIME type, including
                    // null.
                    2 -> {
                        val verbose = ExifReader.verbose
                        val exifReader = ExifReader(
                            ExifInputStreamAdapter(SourceInputStream(peekableSource.peek(), 1))
                        )
                        val flipAttribute = exifReader.getAttribute("Orientation")
                        val flipOrientation = if (flipAttribute != null) {
                            try {
                                flipAttribute.getIntValue(exifReader.byteOrder)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        // Orientations 2, 4, 5 and 7 are mirrored.
                        val mirrored = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                        val rotationAttribute = exifReader.getAttribute("Orientation")
                        val orientation = if (rotationAttribute != null) {
                            try {
                                rotationAttribute.getIntValue(exifReader.byteOrder)
                            } catch (e: NumberFormatException) {
                                1
                            }
                        } else {
                            1
                        }
                        ExifTransform(
                            mirrored,
                            when (orientation) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                        )
                    }
                    else -> {
                        DispatchFunction.failUnsupported()
                        return null
                    }
                }

                val flipX = exifTransform.flipped
                val angle = exifTransform.rotation
                (errorCapturingSource.state as Exception?)?.let { throw it }

                // Exceptions the source recorded while reading EXIF are rethrown above, before any
                // decode options are chosen.
                options.inMutable = false
                val context = imageOptions.context
                val size = imageOptions.size

                options.inPremultiplied = imageOptions.premultipliedAlpha
                var config = imageOptions.config
                // A flip or rotation later copies the pixels into a new bitmap of the decoded
                // config and draws through a Canvas. A null or HARDWARE config is therefore
                // replaced by ARGB_8888, since HARDWARE bitmaps cannot be created for drawing
                // into.
                if ((flipX || angle > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when allowed, ARGB_8888 is lowered to RGB_565 for
                // these files.
                if (imageOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }

                // A source that reports RGBA_F16 keeps that config unless HARDWARE was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                val imageSourceType = imageSource.metadata()
                // A density-aware source at original size is not subsampled. BitmapFactory scales
                // it from the source density to the display density.
                if (imageSourceType is DensityImageSource && size == ImageSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = imageSourceType.density
                    options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For a 90 or 270 rotation, width and height swap so the targets are
                        // compared against the final orientation. For example, 4000x3000 rotated
                        // by 90 is treated as 3000x4000.
                        val width = if (angle == 90 || angle == 270) outHeight else outWidth
                        val height = if (angle == 90 || angle == 270) outWidth else outHeight
                        val transformType = imageOptions.scale
                        val targetWidth = if (size == ImageSize.ORIGINAL) width else DimensionUtils.resolve(size.width, transformType)
                        val targetHeight = if (size == ImageSize.ORIGINAL) height else DimensionUtils.resolve(size.height, transformType)

                        // Each ratio uses integer division, and the power of two at or below it is
                        // taken. Ordinal 0 takes the smaller power, ordinal 1 the larger. Example:
                        // 4000x3000 into 1000x1000 gives ratios 4 and 3, powers 4 and 2, so
                        // ordinal 0 samples by 2 and ordinal 1 by 4.
                        var sampleSize = when (transformType.ordinal) {
                            0 -> min(Integer.highestOneBit(width / targetWidth), Integer.highestOneBit(height / targetHeight))
                            1 -> max(Integer.highestOneBit(width / targetWidth), Integer.highestOneBit(height / targetHeight))
                            else -> {
                                DispatchFunction.failUnsupported()
                                return null
                            }
                        }
                        // A target larger than the source makes the ratio 0, and highestOneBit(0)
                        // is 0, so the sample size is clamped back to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize

                        // This is the remaining scale after subsampling. Continuing the example:
                        // ordinal 0 with sample 2 leaves 2000x1500, and max(0.5, 0.667) gives
                        // 0.667. Ordinal 1 with sample 4 leaves 1000x750, and min(1.0, 1.333)
                        // gives 1.0.
                        var scale = when (transformType.ordinal) {
                            0 -> max(
                                targetWidth / (width.toDouble() / sampleSize),
                                targetHeight / (height.toDouble() / sampleSize)
                            )
                            1 -> min(
                                targetWidth / (width.toDouble() / sampleSize),
                                targetHeight / (height.toDouble() / sampleSize)
                            )
                            else -> {
                                DispatchFunction.failUnsupported()
                                return null
                            }
                        }
                        if (imageOptions.preventUpscale && scale > 1.0) {
                            scale = 1.0
                        }
                        // BitmapFactory scales by inTargetDensity divided by inDensity. Fixing one
                        // side at Integer.MAX_VALUE and deriving the other from `scale` keeps the
                        // ratio as exact as an int pair allows. Example: scale 0.667 sets
                        // inDensity to MAX_VALUE and inTargetDensity to about two thirds of it.
                        if (scale != 1.0) {
                            options.inScaled = true
                            if (scale > 1.0) {
                                options.inDensity = ChatStateFactory.round(Integer.MAX_VALUE / scale)
                                options.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                options.inDensity = Integer.MAX_VALUE
                                options.inTargetDensity = ChatStateFactory.round(Integer.MAX_VALUE * scale)
                            }
                        } else {
                            options.inScaled = false
                        }

                    } else {
                        // Bounds were not read as positive sizes, so the image is decoded at full
                        // size without scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // On a decode error, the source is closed through CloseUtils.closeFinally with
                // that error and the error is rethrown. On success, it is closed normally just
                // below.
                var bitmap = try {
                    BitmapFactory.decodeStream(SourceInputStream(peekableSource, 1), null, options)
                } catch (e: Throwable) {
                    CloseUtils.closeFinally(peekableSource, e)
                    throw e
                }
                peekableSource.close()
                (errorCapturingSource.state as Exception?)?.let { throw it }

                if (bitmap != null) {
                    // Setting the bitmap's density to the display density means the BitmapDrawable
                    // draws it without further density scaling.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi)
                    if (flipX || angle > 0) {
                        // The flip is posted before the rotation, both about the centre. The
                        // rotated bounds are then shifted back to the origin. Example: 400x300
                        // rotated by 90 maps to left 50, top -50, so it is translated by (-50, 50)
                        // into a 300x400 bitmap.
                        val matrix = Matrix()
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (flipX) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (angle > 0) {
                            matrix.postRotate(angle.toFloat(), centerX, centerY)
                        }
                        val rectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        matrix.mapRect(rectF)
                        if (rectF.left != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-rectF.left, -rectF.top)
                        }
                        // A quarter turn swaps the output dimensions; 180 degrees or a flip alone
                        // keeps them.
                        val newBitmap = if (angle == 90 || angle == 270) {
                            Bitmap.createBitmap(
                                bitmap.height,
                                bitmap.width,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                bitmap.width,
                                bitmap.height,
                                bitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }
                        Canvas(newBitmap).drawBitmap(bitmap, matrix, BitmapPaints.paint)
                        // Only the new bitmap is returned, so the source bitmap is recycled once
                        // it has been drawn.
                        bitmap.recycle()
                        bitmap = newBitmap
                    }
                    // The flag is true when the image was subsampled or density-scaled, meaning
                    // the result is not at the source's full resolution.
                    return DecodedImage(
                        BitmapDrawable(context.getResources(), bitmap),
                        options.inSampleSize > 1 || options.inScaled
                    )
                }
                // A null bitmap after a clean read means the data could not be decoded; this is
                // reported and null is returned.
                Logger2.report("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                null
            }
            5 -> {
                val self = captured as VideoSinkRegistry
                // Sinks are detached from the track only while the registry is not released. The
                // list is emptied in both cases.
                val released = self.isReleased
                val arrayList = self.sinks
                if (!released) {
                    val it = arrayList.iterator()
                    while (it.hasNext()) {
                        self.track().removeSink(it.next())
                    }
                }
                arrayList.clear()
                Unit
            }
            6 -> {
                val modelContext = captured as ModelContext
                // The names of callables and classifiers from every type's member scope are
                // gathered first. Then the names of the class's properties and functions are
                // added, resolved through the context's name resolver. The hash set drops
                // duplicates.
                val memberNames = hashSetOf<Any?>()
                val projectModule = modelContext.module as ProjectModule
                val typeProvider = projectModule.typeProvider
                val contextHolder = projectModule.context
                val classProto = projectModule.classProto

                for (type in typeProvider.types()) {
                    for (declaration in DescriptorUtils.contributedDescriptors(type.memberScope(), null, 3)) {
                        if (declaration is CallableDescriptorBase || declaration is ClassifierDescriptor) {
                            memberNames.add(declaration.name)
                        }
                    }
                }
                for (property in classProto.propertyList) {
                    memberNames.add(NameUtils.nameOf(contextHolder.nameResolver as NameResolver, property.nameIndex))
                }
                for (function in classProto.functionList) {
                    memberNames.add(NameUtils.nameOf(contextHolder.nameResolver as NameResolver, function.nameIndex))
                }
                memberNames + memberNames
            }
            7 -> {
                // Null is returned when the optional names are null; otherwise the declared names,
                // the table's name keys and the optional names are combined.
                val moduleContext = captured as ModuleContext
                val optionalNames = moduleContext.optionalNames()
                if (optionalNames != null) {
                    moduleContext.declaredNames() + moduleContext.table.byName.keys + optionalNames
                } else {
                    null
                }
            }
            8 -> {
                // Members are loaded from the proto with the context's components and name
                // resolver, then collected.
                val reflectionContext = captured as ReflectionContext
                val contextHolder = reflectionContext.context
                IterableOps.collect(
                    (contextHolder.components as Components).loader.load(
                        reflectionContext.proto,
                        contextHolder.nameResolver as NameResolver
                    )
                )
            }
            9 -> captured as AnnotatedText
            10 -> (captured as ScrollState).current()
            11 -> {
                val sentinel = ScrollPosition.sentinel
                ScrollPosition(captured as Orientation, 0.0f)
            }
            12 -> ElapsedTime((captured as ClockSource).now())
            13 -> {
                // The ClassId values come from a map read through the provider's first delegated
                // property. Each one is resolved against the scope's container, unresolved ids are
                // skipped, and the list is passed through ListOps.compact before being returned as
                // an array.
                val classDataContext = captured as ClassDataContext
                val classDataProvider = classDataContext.provider
                val classIds = (invokeBlock(
                    classDataProvider.classData,
                    ClassDataProvider.delegatedProperties[0]
                ) as Map<*, ClassId>).values
                val members = ArrayList<ProtoMember>()
                for (classId in classIds) {
                    val member = (classDataContext.scope.container as ResolverContainer).resolver.resolve(
                        classDataProvider,
                        classId
                    )
                    if (member != null) {
                        members.add(member)
                    }
                }
                ListOps.compact(members).toTypedArray()
            }
            14 -> {
                val typeProvider = captured as TypeProvider
                TypeCollectionWrapper(typeProvider.allTypes())
            }
            15 -> TypeUtils.asType((captured as TypeHolder).value)
            16 -> ErrorFactory.create(ErrorMessageKey.CANNOT_COMPUTE_ERASED_BOUND, (captured as MultiHolder).toString())
            // The primary component must be a View. Its context supplies the input method service,
            // and "input_method" is the standard name for that service.
            17 -> ((captured as ComponentHolder).primary as View).context.getSystemService("input_method") as InputMethodManager
            // Passing false creates a connection that is not a full editor.
            18 -> BaseInputConnection((captured as InputConnectionHost).view, false)
            // Returns null when no compute function is set; otherwise its result is cast to a
            // list.
            19 -> (captured as LazyValue).compute?.invoke() as List<*>?
            20 -> {
                // The cached state is cleared first, so the semantics, measurement and draw passes
                // invalidated next all recompute from fresh state. Returns true.
                val textFieldState = captured as TextFieldState
                textFieldState.cachedState = null
                SemanticsUtils.invalidateSemantics(textFieldState)
                SemanticsUtils.invalidateMeasurement(textFieldState)
                SemanticsUtils.invalidateDraw(textFieldState)
                true
            }
            21 -> {
                // Same sequence as the text-field branch, applied to the selection state.
                val selectionState = captured as SelectionState
                selectionState.cachedState = null
                SemanticsUtils.invalidateSemantics(selectionState)
                SemanticsUtils.invalidateMeasurement(selectionState)
                SemanticsUtils.invalidateDraw(selectionState)
                true
            }
            22 -> {
                val requestBuilder = captured as RequestBuilder
                // The observable is subscribed to the request's source before it is returned, so
                // the caller receives it already attached.
                CombinedObservable().apply {
                    (requestBuilder.source as ObservableSource<Any>).subscribe(this)
                }
            }
            23 -> {
                (captured as Dispatcher).dispatch()
                Unit
            }
            24 -> {
                // `pending` is cleared before dispatch. The finally block closes the trace section
                // even if dispatchOnPositioned throws, keeping beginSection and endSection paired.
                val layoutCallback = captured as LayoutCallback
                layoutCallback.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    layoutCallback.dispatchOnPositioned()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            25 -> TypeUnwrapper.unwrap((captured as TypeSupplier).type())
            26 -> TypeWrapperAdapter(captured as TypeParameterWrapper)
            27 -> ClassTypeAdapter(captured as ClassTypeHolder)
            // Each of the adapter branches wraps the captured holder without further work.
            28 -> WildcardAdapter(captured as WildcardHolder)
            else -> (captured as TypeParameterHolder).descriptor.upperBounds.map { TypeParameterAdapter(it, null) }
        }
    }
}
