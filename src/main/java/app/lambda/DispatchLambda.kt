/*
 * Bundles many unrelated one-argument callbacks into a single class, picking the behaviour from
 * the integer kind given at construction. Each branch casts the fixed receiver and arg fields,
 * plus the call argument p1, to the types that branch expects, then returns a value or
 * Unit.INSTANCE. The branches cover frame-callback removal, composition setup, popup positioning,
 * layout placement, key handling, link styling and clipping, descriptor resolution from protos,
 * reflection and Java scopes, selection menus, semantics, and drawing an outline with a label gap.
 * The fields are never changed after construction, and nothing is shared between branches. A kind
 * with a mismatched receiver or arg fails with a ClassCastException when it is invoked.
 */
package app.lambda

import actions.ActionLambda
import android.view.Choreographer
import android.view.InputDevice
import android.view.KeyEvent
import androidx.lifecycle.p_2
import animated.AnimatedLayerNode
import animation.AnimatedValue
import annotated.AnnotatedRange
import annotated.AnnotatedText
import annotated.AnnotatedTextBuilder
import annotated.AnnotationRange
import annotated.LinkAnnotation
import annotated.TextLayoutResult
import annotation.AnnotationDescriptor
import annotations.LazyAnnotationResolver
import builtins.BuiltInNames
import builtins.BuiltInTypes
import canvas.DrawContext
import common.DrawHelpers
import common.SelectionLayoutBuilder
import compose.ComposableLambda
import core.Pair
import core.Unit
import descriptors.ClassDescriptor
import descriptors.EnumEntryDescriptor
import descriptors.FunctionDescriptorImpl
import app.dispatch2.ProtoStorage
import deserialized.DeserializedAnnotations
import deserialized.ProjectModule
import draw.ContentDrawScope
import enhancement.AnnotationArguments
import enhancement.ApplicabilityContext
import errors.Errors
import app.chat.collect.EventEmitter
import app.classid.Name
import failures.WhenErrors
import focus.FlowSignal
import focus.FocusOwner
import functions.Function0
import functions.Function1
import functions.Function2
import geometry.Size
import graphics.BlockLayerNode
import graphics.GraphicsLayerScope
import graphics.SimpleLayerNode
import graphics.TransformOrigins
import header.HeaderKind
import holders.EnumEntryData
import holders.KindedFunction
import input.KeyEventWrapper
import input.KeyEvents
import iterables.IterableOps
import javaresolve.JavaComponents
import keys.ItemMapper
import kotlin.jvm.internal.Lambda
import kotlinclass.JavaSourceElement
import kotlinclass.ReflectKotlinClass
import kotlintypes.SimpleKotlinType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lambdas.EffectLambda
import lambdas.PairLambda
import lambdas.SingleLambda
import lambdas.TripleLambda
import app.rx.DispatchFunction
import layout.ItemsFactory
import lazycontext.LazyContext
import lazyjava.ClassFoundResult
import lazyjava.ClassNotFoundResult
import lazyjava.ClassRequest
import lazyjava.JavaAnnotationDescriptor
import lazyjava.LazyJavaClassDescriptor
import lazyjava.LazyJavaScope
import lazyjava.LazyPackageScope
import lazyjava.LazyScopeLambda
import lazyjava.SyntheticClassResult
import listing.ListFactory
import loaders.KotlinClassFactory
import p2p.ui.ValueMapper
import material.LabelDefaults
import material.ScaleHelpers
import material.SheetState
import menu.MenuItems
import menu.MenuScope
import metadata.MetadataVersion
import nodes.LayerBlockNode
import padding.PaddingValues
import popup.PopupDisposable
import popup.PopupLayout
import popup.PositionProvider
import protos.EnumEntryProto
import qualifiers.QualifierIndex
import qualifiers.TypeAttributes
import qualifiers.TypeQualifiers
import reflect.JavaField
import reflect.ReflectClassIds
import reflect.ReflectJavaClass
import results.ClassLookupResult
import runtime.FloatState
import runtime.MutableValue
import app.di2.ContextHolder
import selection.Selectable
import selection.SelectableInfo
import selection.SelectionLayouts
import selection.SelectionManager
import selection.SelectionMenuLambda
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsProperties
import semantics.SemanticsSetters
import sources.DescriptorKind
import storage.LazyValue
import support.KotlinClassResult
import support.TransformDelegate
import suppliers.SizeSupplier
import synthetic.SyntheticExtension
import app.room.MultiTaskSuspendLambda
import text.DispatchLambda2
import text.HandleState
import text.LinkState
import text.MenuAction
import app.audio.publish.ReceiverGetter
import text.StyledTextBuilder
import text.TextHelpers
import text.TextStyleState
import typeresolve.TypeResolverState
import units.LayoutDirection
import units.PackedOffset
import utils.DescriptorUtils

/**
 * Declared with arity 1, so callers pass one argument. Any kind above 28, and any negative kind,
 * falls through to the else branch that draws content around a label.
 */
class DispatchLambda(val kind: Int, val receiver: Any?, val arg: Any?) : Lambda<Any?>(1), Function1 {

    /**
     * Drops its first parameter and reorders the rest into the primary constructor, so both forms
     * build the same object.
     */
    constructor(unused: Any?, receiver: Any?, arg: Any?, kind: Int) : this(kind, receiver, arg)

    /**
     * Dispatches on kind alone, and the cast types in each branch must match what the creator
     * stored. For example, kind 4 expects a ValueMapper receiver, a List arg and a Number p1.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Ignores p1 and removes the stored callback from the clock's pending collection.
        0 -> run {
            val clock = receiver as FrameClock
            val callback = arg as ClipDefaults
            // Removal happens under clock.lock, so it cannot interleave with other code that holds
            // the same lock while it reads or changes pending.
            synchronized(clock.lock) {
                clock.pending.remove(callback)
            }
            Unit.INSTANCE
        }
        // Ignores p1 and unregisters the stored callback directly from the platform Choreographer.
        1 -> run {
            ((receiver as ChoreographerClock).choreographer as Choreographer).removeFrameCallback(arg as ClipDefaults)
            Unit.INSTANCE
        }
        // Does nothing once wrapper.done is set. Otherwise the latest content is always recorded
        // in pending first, so it is kept even when it cannot be applied yet.
        2 -> run {
            val owners = p1 as ViewTreeOwners
            val content = arg as Function2
            val wrapper = receiver as CompositionWrapper
            if (!wrapper.done) {
                val lifecycle = owners.lifecycleOwner.getLifecycle()
                wrapper.pending = content
                // On the first call, owner is null. The lifecycle is stored and the wrapper is
                // handed to the lifecycle's a method, and no content is set on this call.
                if (wrapper.owner == null) {
                    wrapper.owner = lifecycle
                    lifecycle.a(wrapper)
                } else if (lifecycle.h().compareTo(p_2.CREATED) >= 0) {
                    val composition = wrapper.host
                    val request = RequestBuilder(wrapper, content, 1)
                    composition.setContent(ComposableLambda(true, -2000640158, request))
                }
            }
            Unit.INSTANCE
        }
        // The provider must be set before updatePosition so the new position is computed with it.
        // A fresh PopupDisposable is returned on every call.
        3 -> run {
            val popupLayout = receiver as PopupLayout
            popupLayout.setPositionProvider(arg as PositionProvider)
            popupLayout.updatePosition()
            PopupDisposable()
        }
        // Uses p1 as an index into the arg list and maps that element with the receiver. An index
        // outside the list throws instead of returning a default.
        4 -> run {
            val index = (p1 as Number).toInt()
            (receiver as ValueMapper).invoke((arg as List<*>).get(index))
        }
        // Places the receiver placeable at offset (0, 0) with the node's layer block, and p1
        // supplies the placement scope.
        5 -> run {
            (p1 as DispatchFunction).placeWithLayer(receiver as ItemsFactory, 0, 0, (arg as LayerBlockNode).layerBlock)
            Unit.INSTANCE
        }
        // Looks up the enum entry proto by name and returns null when the name has no proto.
        // Otherwise it builds an EnumEntryDescriptor whose annotations are resolved lazily from
        // the proto through DeserializedAnnotations.
        6 -> run {
            val name = p1 as Name
            val data = receiver as EnumEntryData
            val proto = (data.protosByName as LinkedHashMap<*, *>).get(name) as EnumEntryProto?
            var result: Any? = null
            if (proto != null) {
                val owner = arg as ProjectModule
                val scope = owner.context
                result = EnumEntryDescriptor.create(
                    (scope.components as ProtoStorage).storageManager,
                    owner,
                    name,
                    data.enumMemberNames as LazyValue,
                    DeserializedAnnotations((scope.components as ProtoStorage).storageManager, PairLambda(25, owner, proto)),
                    DescriptorKind.NO_SOURCE
                )
            }
            result
        }
        // Consumes only a back key of event type 1 while the handle state is Selection. It clears
        // the selection and returns true. Every other event returns false, so it passes on.
        7 -> run {
            val event: KeyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
            var handled = false
            if ((receiver as ReceiverGetter).getHandleState() == HandleState.Selection &&
                event.keyCode == KeyEvent.KEYCODE_BACK && KeyEvents.getType(event) == 1
            ) {
                (arg as ContextHolder).setSelection(null)
                handled = true
            }
            handled
        }
        // Asks TextHelpers for the placeables to lay out and places nothing when it returns null.
        // Each pair's offset lambda runs at placement time, and a null lambda places the item at
        // packed offset 0L.
        8 -> run {
            val scope = p1 as DispatchFunction
            val placements = TextHelpers.filterPlaceables(receiver as List<*>, (arg as DispatchLambda2).provider as Function0)
            if (placements != null) {
                val size = placements.size
                for (i in 0 until size) {
                    val pair = placements.get(i) as Pair
                    val placeable = pair.first as ItemsFactory
                    val offset = pair.second as Function0?
                    DispatchFunction.placeRelative(scope, placeable, if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L)
                }
            }
            Unit.INSTANCE
        }
        // Reacts only to events from a real, non-virtual device that supports SOURCE_DPAD, with
        // event type 2, and whose source is not exactly SOURCE_KEYBOARD. Any other event returns
        // false.
        9 -> run {
            val event = (p1 as KeyEventWrapper).nativeKeyEvent
            val focusOwner = receiver as FlowSignal
            val device = event.device
            var result = false
            if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual &&
                KeyEvents.getType(event) == 2 && event.source != InputDevice.SOURCE_KEYBOARD
            ) {
                // Each of the first four key checks maps to its own moveFocus direction value and
                // returns whether focus moved. The fifth hides the toolbar if one exists and
                // always reports the event as handled.
                if (TextHelpers.isKey(19, event)) {
                    result = (focusOwner as FocusOwner).moveFocus(5)
                } else if (TextHelpers.isKey(20, event)) {
                    result = (focusOwner as FocusOwner).moveFocus(6)
                } else if (TextHelpers.isKey(21, event)) {
                    result = (focusOwner as FocusOwner).moveFocus(3)
                } else if (TextHelpers.isKey(22, event)) {
                    result = (focusOwner as FocusOwner).moveFocus(4)
                } else if (TextHelpers.isKey(23, event)) {
                    val toolbar = (arg as ReceiverGetter).toolbar
                    if (toolbar != null) {
                        (toolbar as PlatformToolbar).hide()
                    }
                    result = true
                }
            }
            result
        }
        // Only builds and returns an EffectLambda around the receiver and emitter. Nothing runs
        // until the caller invokes it.
        10 -> run {
            EffectLambda(6, receiver as MutableValue<Any?>, arg as EventEmitter)
        }
        // Builds the link's effective style from the bits in flagsState. Bit 1 adds the focused
        // style, bit 2 the hovered style, and bit 4 the pressed style. Each later layer is merged
        // over the earlier one, on top of the base style.
        11 -> run {
            val builder = p1 as StyledTextBuilder
            val flags = (arg as TextStyleState).flagsState
            val range = receiver as AnnotationRange
            val link = range.item
            val styles = (link as LinkAnnotation).styles()
            val style = if (styles != null) styles.style else null
            // For example, with flags 5 the focused style is merged over the base style, hovering
            // is skipped, and pressed is merged last. With flags 0, merged is null, and so is the
            // base style when no other layer applies.
            var focused = if ((flags.intValue() and 1) != 0) (link as LinkAnnotation).styles()?.focusedStyle else null
            if (style != null) {
                focused = style.merge(focused)
            }
            var hovered = if ((flags.intValue() and 2) != 0) (link as LinkAnnotation).styles()?.hoveredStyle else null
            if (focused != null) {
                hovered = focused.merge(hovered)
            }
            val pressed = if ((flags.intValue() and 4) != 0) (link as LinkAnnotation).styles()?.pressedStyle else null
            val merged: Any? = if (hovered != null) hovered.merge(pressed) else pressed
            val ref = kotlin.jvm.internal.w_2()
            val annotatedText = builder.text
            val mapper = TripleLambda(ref, range, merged, 11)
            val textBuilder = AnnotatedTextBuilder(annotatedText)
            val list = textBuilder.annotations
            val size = list.size
            // Every annotation of the builder's current text is rewritten through the mapper,
            // which holds this range and the merged style. The rebuilt text then replaces
            // builder.result.
            for (index in 0 until size) {
                val mapped = mapper.invoke((list.get(index) as AnnotatedRange).toRange(Int.MIN_VALUE)) as AnnotationRange
                list.set(index, AnnotatedRange(mapped.start, mapped.end, mapped.item, mapped.tag))
            }
            builder.result = textBuilder.build()
            Unit.INSTANCE
        }
        // Clips the graphics layer to the outline of the link's text. It only does this when the
        // stored layout result was produced for the same text as the link state, so an out-of-date
        // layout is never used to build the path.
        12 -> run {
            val scope = p1 as GraphicsLayerScope
            val state = receiver as LinkState
            val range = arg as AnnotationRange
            val linkText = state.text
            val layoutState = state.layoutResultState
            val value = layoutState.getValue() as TextLayoutResult?
            val layoutText = value?.layoutInput?.text
            var clipPath: Any? = null
            if (linkText == layoutText) {
                val layoutResult = layoutState.getValue() as TextLayoutResult?
                if (layoutResult != null) {
                    val paragraph = layoutResult.multiParagraph
                    // A null clamped range leaves clipPath null, and then the layer's shape and
                    // clip are not touched.
                    val clamped = LinkState.clampRange(range, layoutResult)
                    if (clamped != null) {
                        val end = clamped.end
                        val start = clamped.start
                        val path = layoutResult.getPathForRange(start, end)
                        clipPath = path
                        val startBox = layoutResult.getBoundingBox(start)
                        val lastIndex = end - 1
                        val endBox = layoutResult.getBoundingBox(lastIndex)
                        // When the first and last characters sit on the same line, the left edge
                        // is the smaller of their box lefts. A range that wraps onto more lines
                        // starts at 0 because its path can begin at the line start.
                        val left = if (paragraph.getLineForOffset(start) == paragraph.getLineForOffset(lastIndex)) {
                            Math.min(endBox.left, startBox.left)
                        } else {
                            0.0f
                        }
                        val top = startBox.top
                        // Move the path by the negated (left, top) corner, packed as two floats.
                        path.translate(
                            ((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                                (0xffffffffL and java.lang.Float.floatToRawIntBits(top).toLong())) xor
                                (Long.MIN_VALUE or 0x80000000L)
                        )
                    }
                }
            }
            var shape: KindedFunction? = null
            // The shape wraps the translated path, and clip is turned on only together with
            // setting that shape.
            if (clipPath != null) {
                shape = KindedFunction(26, clipPath)
            }
            if (shape != null) {
                scope.setShape(shape)
                scope.setClip(true)
            }
            Unit.INSTANCE
        }
        // Places the fixed-offset list first, then the deferred list whose offsets come from
        // lambdas. Either list may be null and is then skipped. A null offset lambda places the
        // item at 0L.
        13 -> run {
            val scope = p1 as DispatchFunction
            val placed = receiver as List<*>?
            if (placed != null) {
                val size = placed.size
                for (i in 0 until size) {
                    val pair = placed.get(i) as Pair
                    DispatchFunction.placeRelative(scope, pair.first as ItemsFactory, (pair.second as PackedOffset).packedValue)
                }
            }
            val deferred = arg as List<*>?
            if (deferred != null) {
                val size = deferred.size
                for (i in 0 until size) {
                    val pair = deferred.get(i) as Pair
                    val placeable = pair.first as ItemsFactory
                    val offset = pair.second as Function0?
                    DispatchFunction.placeRelative(scope, placeable, if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L)
                }
            }
            Unit.INSTANCE
        }
        // Returns the descriptor alone when its name matches the requested one. Otherwise the
        // scope's extra members are combined with the methods collected for that name.
        14 -> run {
            val name = p1 as Name
            val scope = arg as LazyJavaScope
            val descriptor = receiver as FunctionDescriptorImpl
            val collection: Collection<*>
            if (descriptor.getName() == name) {
                collection = ListFactory.singletonList(descriptor) as Collection<*>
            } else {
                val methods = LazyJavaScope.collectMethods(scope, name)
                collection = IterableOps.plus(LazyJavaScope.collectExtraMembers(scope, name), methods)
            }
            collection
        }
        // Tries three sources in order: declared nested class names, then names generated by the
        // synthetic provider, then the enum entry index. A name found in none of them returns
        // null.
        15 -> run {
            val name = p1 as Name
            val context = arg as LazyContext
            val scope = receiver as LazyJavaScope
            val nestedNames = scope.nestedClassNames
            val owner = scope.ownerDescriptor
            var result: Any? = null
            if ((nestedNames.invoke() as Set<*>).contains(name)) {
                val finder = (context.components as JavaComponents).classFinder
                val classId = DescriptorUtils.classIdOf(owner).createNestedClassId(name)
                val packageName = classId.packageFqName()
                // Builds the binary class name for the loader. For example, package a.b with
                // relative name Outer.Inner becomes "a.b.Outer$Inner", and a root package leaves
                // just "Outer$Inner".
                var className = classId.relativeClassName().asString().replace('.', '$')
                if (!packageName.isRoot()) {
                    className = packageName.asString() + "." + className
                }
                val loader = finder.loader as ClassLoader
                var found: Class<*>? = null
                // Class.forName with false does not run the class's static initializers. A missing
                // class is swallowed and yields a null result rather than an exception.
                try {
                    found = Class.forName(className, false, loader)
                } catch (ignored: ClassNotFoundException) {
                }
                val javaClass = if (found != null) ReflectJavaClass(found) else null
                if (javaClass != null) {
                    result = LazyJavaClassDescriptor(context, owner, javaClass, null)
                }
            } else if ((scope.generatedNestedNames.invoke() as Set<*>).contains(name)) {
                val listBuilder = ListFactory.newBuilder()
                ((context.components as JavaComponents).syntheticProvider as SyntheticExtension)
                    .generateNestedClasses(context, owner, name, listBuilder)
                val generated = ListFactory.build(listBuilder)
                // No generated class gives null and exactly one becomes the result. Two or more
                // with the same name are passed to Errors.fail.
                val count = generated.elementCount()
                if (count != 0) {
                    if (count == 1) {
                        result = IterableOps.single(generated) as ClassDescriptor
                    } else {
                        Errors.fail(generated, "Multiple classes with same name are generated: ")
                    }
                }
            } else {
                // An enum entry becomes a descriptor whose member scope is computed lazily through
                // the storage manager. Its annotations are resolved from the Java field.
                val field = (scope.enumEntryIndex.invoke() as Map<*, *>).get(name) as JavaField?
                if (field != null) {
                    val components = context.components as JavaComponents
                    val storageManager = components.storageManager
                    val membersLambda = LazyScopeLambda(scope, 2)
                    val members = LazyValue(storageManager, membersLambda)
                    result = EnumEntryDescriptor.create(
                        components.storageManager,
                        scope.ownerDescriptor,
                        name,
                        members,
                        LazyAnnotationResolver.resolve(context, field),
                        JavaSourceElement(field)
                    )
                }
            }
            result
        }
        // Resolves a class in a package: first as a Kotlin class found by reflection, then as a
        // plain Java class. When the request carries a Java class, that class is loaded by name
        // through the Kotlin class finder's loader. Otherwise the finder looks the class id up
        // with MetadataVersion.INSTANCE.
        16 -> run {
            val request = p1 as ClassRequest
            val packageScope = receiver as LazyPackageScope
            val scopeContext = packageScope.context
            val packageFragment = packageScope.packageFragment
            val classId = ClassId(packageFragment.fqName, request.name)
            var javaClass = request.javaClass
            val context = arg as LazyContext
            val components = context.components as JavaComponents
            val lookup: KotlinClassResult?
            if (javaClass != null) {
                val classFinder = components.kotlinClassFinder
                (scopeContext.components as JavaComponents).deserializedResolver.components().configuration
                val className = javaClass.fqName().asString()
                val loader = classFinder.payload as ClassLoader
                var found: Class<*>? = null
                try {
                    found = Class.forName(className, false, loader)
                } catch (ignored: ClassNotFoundException) {
                }
                if (found != null) {
                    val created = KotlinClassFactory.create(found)
                    lookup = if (created != null) KotlinClassResult(created) else null
                } else {
                    lookup = null
                }
            } else {
                val classFinder = components.kotlinClassFinder
                (scopeContext.components as JavaComponents).deserializedResolver.components().configuration
                lookup = classFinder.findKotlinClass(classId, MetadataVersion.INSTANCE)
            }
            val kotlinClass = if (lookup != null) lookup.kotlinClass as ReflectKotlinClass else null
            val kotlinClassId = if (kotlinClass != null) ReflectClassIds.classIdOf(kotlinClass.klass) else null
            var result: Any? = null
            // Goes on only when no Kotlin class was found, or when the found class is top level
            // and not local. Nested or local Kotlin classes return null here.
            if (kotlinClassId == null || kotlinClassId.relativeName.parent().isRoot() && !kotlinClassId.isLocal) {
                var lookupResult: ClassLookupResult = ClassNotFoundResult.INSTANCE
                if (kotlinClass != null) {
                    // Only a header kind of CLASS is deserialized. Other kinds count as synthetic
                    // and end with a null result. Missing class data or a failed deserialization
                    // leaves the result as not found.
                    if ((kotlinClass.classHeader.kind as HeaderKind) == HeaderKind.CLASS) {
                        val resolver = (scopeContext.components as JavaComponents).deserializedResolver
                        val data = resolver.readClassData(kotlinClass)
                        val descriptor = if (data == null) {
                            null
                        } else {
                            resolver.components().classDeserializer.deserialize(ReflectClassIds.classIdOf(kotlinClass.klass), data)
                        }
                        if (descriptor != null) {
                            lookupResult = ClassFoundResult(descriptor)
                        }
                    } else {
                        lookupResult = SyntheticClassResult.INSTANCE
                    }
                }
                if (lookupResult is ClassFoundResult) {
                    result = lookupResult.descriptor
                } else if (lookupResult !is SyntheticClassResult) {
                    // A not-found result falls back to Java. It loads the class by its binary name
                    // when the request had no Java class, then accepts it only when its fqName's
                    // parent is exactly this package fragment's name.
                    if (lookupResult is ClassNotFoundResult) {
                        if (javaClass == null) {
                            val finder = components.classFinder
                            val packageName = classId.packageFqName()
                            var className = classId.relativeClassName().asString().replace('.', '$')
                            if (!packageName.isRoot()) {
                                className = packageName.asString() + "." + className
                            }
                            val loader = finder.loader as ClassLoader
                            var found: Class<*>? = null
                            try {
                                found = Class.forName(className, false, loader)
                            } catch (ignored: ClassNotFoundException) {
                            }
                            javaClass = if (found != null) ReflectJavaClass(found) else null
                        }
                        val fqName = if (javaClass != null) javaClass.fqName() else null
                        if (fqName != null && !fqName.isRoot() && fqName.parent() == packageFragment.fqName) {
                            result = LazyJavaClassDescriptor(context, packageFragment, javaClass, null)
                        }
                    } else {
                        WhenErrors.noBranchMatched()
                    }
                }
            }
            result
        }
        // An entry in the optional cache wins. Otherwise the index is bounds-checked against arg.
        // For example, with three qualifiers, index 3 or -1 returns TypeQualifiers.NONE instead of
        // throwing.
        17 -> run {
            val index = (p1 as Number).toInt()
            val cache = receiver as QualifierIndex?
            var qualifiers: TypeQualifiers?
            if (cache != null) {
                qualifiers = cache.entries.get(index) as TypeQualifiers?
                if (qualifiers != null) {
                    return@run qualifiers
                }
            }
            val all = arg as Array<TypeQualifiers>
            qualifiers = if (index >= 0 && index <= all.size - 1) all[index] else TypeQualifiers.NONE
            qualifiers
        }
        // A Java annotation descriptor is accepted at once when isFreshlySupported is set or the
        // applicability is TYPE_PARAMETER_BOUNDS. Otherwise it is accepted only for a primitive
        // type whose annotation TARGET argument lists the enum name "TYPE". A null type gives
        // false.
        18 -> run {
            val resolver = receiver as TypeResolverState
            val context = resolver.context as LazyContext
            val type = (arg as TypeAttributes).type
            val annotation = p1 as AnnotationDescriptor
            var result = false
            if (annotation is JavaAnnotationDescriptor) {
                if (annotation.isFreshlySupported ||
                    (resolver.applicability as ApplicabilityContext) == ApplicabilityContext.TYPE_PARAMETER_BOUNDS
                ) {
                    return@run true
                }
            }
            if (type != null) {
                val kotlinType = type as SimpleKotlinType
                val classifier = kotlinType.typeConstructor().declarationDescriptor()
                if (classifier != null && BuiltInTypes.primitiveTypeOf(classifier) != null) {
                    val argument = AnnotationArguments.findValue(annotation, BuiltInNames.TARGET_ARGUMENT)
                    if (argument != null) {
                        val targets = AnnotationArguments.enumNames(argument, false)
                        if (!targets.isEmpty()) {
                            val iterator = targets.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next() as String == "TYPE") {
                                    result = true
                                    break
                                }
                            }
                        }
                    }
                }
            }
            result
        }
        // Adds the selectable over its whole text, from offset 0 up to the full length of the
        // layout's input text.
        19 -> run {
            val info = p1 as SelectableInfo
            SelectionLayouts.appendSelectable(
                receiver as SelectionLayoutBuilder,
                arg as Selectable,
                info,
                0,
                info.textLayout.layoutInput.text.content.length
            )
            Unit.INSTANCE
        }
        // Launches the link handler with UNDISPATCHED, so the block starts running on the current
        // thread until it first suspends, and only then is it handed to the scope's dispatcher.
        20 -> run {
            val clickedText = p1 as AnnotatedText
            val scope = receiver as CoroutineScope
            val start = CoroutineStart.UNDISPATCHED
            val handler = arg as LinkHandler
            scope.launch(start = start, block = MultiTaskSuspendLambda(handler, clickedText, null, 25))
            Unit.INSTANCE
        }
        // The manager is told about the selection before the stored callback receives the same
        // selectable.
        21 -> run {
            val selectable = p1 as Selectable
            (receiver as SelectionManager).notifySelected(selectable)
            (arg as Function1).invoke(selectable)
            Unit.INSTANCE
        }
        // Copy is added only when there is a selection, and Select All only when not everything is
        // already selected. So a fully selected text offers Copy alone, and a text with no
        // selection offers Select All alone.
        22 -> run {
            val menuScope = p1 as MenuScope
            val items = receiver as MenuItems
            val copy = MenuAction.Copy
            val manager = arg as SelectionManager
            if (manager.hasSelection()) {
                MenuScope.addItem(menuScope, SingleLambda(11, copy), SelectionMenuLambda(items, manager, 0))
            }
            val done = Unit.INSTANCE
            val selectAll = MenuAction.SelectAll
            if (!manager.isAllSelected()) {
                MenuScope.addItem(menuScope, SingleLambda(11, selectAll), SelectionMenuLambda(items, manager, 1))
            }
            ListFactory.listOf(arrayOf(done, done))
            done
        }
        // Same as kind 24 apart from the node type: places the receiver at (0, 0) through the
        // default-argument helper using the node's layer block.
        23 -> run {
            DispatchFunction.placeWithLayerDefault(p1 as DispatchFunction, receiver as ItemsFactory, 0, 0, (arg as BlockLayerNode).layerBlock, 4)
            Unit.INSTANCE
        }
        24 -> run {
            DispatchFunction.placeWithLayerDefault(p1 as DispatchFunction, receiver as ItemsFactory, 0, 0, (arg as SimpleLayerNode).layerBlock, 4)
            Unit.INSTANCE
        }
        25 -> run {
            val index = (p1 as Number).toInt()
            (receiver as ItemMapper).invoke((arg as List<*>).get(index))
        }
        // Reads the layer state's current value each time it is placed, so the layer always
        // reflects the latest animated value.
        26 -> run {
            (p1 as DispatchFunction).placeWithLayer(receiver as ItemsFactory, 0, 0, (arg as AnimatedLayerNode).layerState.current())
            Unit.INSTANCE
        }
        // Scales the sheet and sets its transform origin relative to the anchored offset. It is
        // skipped when the offset or height is NaN or the height is zero, which avoids dividing by
        // zero.
        27 -> run {
            val scope = p1 as GraphicsLayerScope
            val offset = ((receiver as SheetState).anchoredState.offsetState as FloatState).floatValue()
            val height = Size.height(scope.size)
            if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                val fraction = ((arg as AnimatedValue).value() as Number).toFloat()
                scope.setScaleX(ScaleHelpers.scaleX(scope, fraction))
                scope.setScaleY(ScaleHelpers.scaleY(scope, fraction))
                // For example, offset 100f and height 400f give a vertical origin of (100 + 400) /
                // 400 = 1.25, horizontally centred at 0.5f.
                scope.setTransformOrigin(TransformOrigins.of(0.5f, (offset + height) / height))
            }
            Unit.INSTANCE
        }
        // Sets the index key to 1.0f and uses the receiver string as the label. The primary
        // accessibility action wraps the stored function with no label of its own.
        28 -> run {
            val config = p1 as SemanticsConfig
            val key = SemanticsProperties.indexKey
            config.set(key, 1.0f)
            SemanticsSetters.setLabel(config, receiver as String)
            val action = arg as Function0
            val handler = ActionLambda(3, action)
            config.set(SemanticsActions.primaryAction, AccessibilityAction(null, handler))
            Unit.INSTANCE
        }
        else -> run {
            // When the label has zero or negative width, the content is drawn without any
            // clipping.
            val scope = p1 as ContentDrawScope
            val labelSize = ((receiver as SizeSupplier).get() as Size).packedValue
            val labelWidth = Size.width(labelSize)
            if (labelWidth > 0.0f) {
                val gap = scope.toPx(LabelDefaults.horizontalGap)
                val drawScope = scope.canvasDrawScope
                // For example, in LTR with a 16px start padding, a 4px gap and a 40px label: start
                // is 12, right is 4*2 + 40 + 12 = 60, and left is 12. A negative start is clamped
                // to 0 for the left edge.
                val start = scope.toPx((arg as PaddingValues).startPadding(scope.getLayoutDirection())) - gap
                val two = 2f
                var right = gap * two + (labelWidth + start)
                // In RTL the span is mirrored against the canvas width. With width 300 and the
                // same numbers, left is 300 - 60 = 240 and right is 300 - 12 = 288.
                val left = when (scope.getLayoutDirection()) {
                    LayoutDirection.Rtl -> Size.width(drawScope.size()) - right
                    else -> if (start < 0.0f) 0.0f else start
                }
                when (scope.getLayoutDirection()) {
                    LayoutDirection.Rtl -> right = Size.width(drawScope.size()) - (if (!(start < 0.0f)) start else 0.0f)
                    else -> {}
                }
                val labelHeight = Size.height(labelSize)
                // The clip is centred vertically on the top edge, from minus half the label height
                // to plus half.
                val top = -labelHeight / two
                val bottom = labelHeight / two
                val drawContext = drawScope.drawContext
                val previousSize = drawContext.getSize()
                // The canvas is saved before the clip. The finally block always restores it with
                // the size captured first, so the clip cannot leak into later drawing even if
                // drawContent throws.
                drawContext.getCanvas().save()
                try {
                    // Cut the label's area out of the outline before drawing the content.
                    ((drawContext.transform as TransformDelegate).owner as DrawContext).getCanvas().clipRect(left, top, right, bottom, 0)
                    scope.drawContent()
                } finally {
                    DrawHelpers.restore(drawContext, previousSize)
                }
            } else {
                scope.drawContent()
            }
            Unit.INSTANCE
        }
    }
}
