/*
 * Bundles seven numbered behaviors and a fallback into one three-argument function: caseIndex
 * picks the behavior, the two captured values give it fixed context, and the three call arguments
 * are cast to the types that case expects. Case 0 sets a typeface span on a Spannable range, and
 * case 1 picks one of two pager target values from a velocity-like input and the current page
 * offset. Cases 2 to 4 build modifiers inside a composer group and cache objects in its slots.
 * Cases 5 and 6 emit menu content or skip their group, and the fallback sends drag deltas from
 * pointer changes into a DragNode's channel.
 */
package app.compose.internal

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.AnimatedValue
import checks.Preconditions
import app.lambda.DispatchLambda
import font.FontResolver
import font.FontWeightRef
import font.ResolvedTypeface
import geometry.PackedOffset
import gestures.DragDelta
import gestures.DragEventLoop
import gestures.DragNode
import gestures.ScrollOrientation
import highlight.HighlightFactory
import highlight.HighlightModifier
import input.DragPointerHandler
import interaction.InteractionTracker
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import layout.ContentScope
import menu.MenuBuilder
import menu.MenuItems
import menu.MenuScopeRef
import modifier.EmptyModifier
import modifier.UiModifier
import motion.MotionDefaults
import pager.PageScrollState
import pager.PagerThresholds
import pointer.PointerInputs
import pointer.TouchChange
import runtime.EffectApi
import runtime.GroupComposer
import runtime.MutableValue
import runtime.SlotDefaults
import runtime.StateFactory
import runtime.StateValue
import snap.SnapThresholds
import span.CustomTypefaceSpan
import style.TypefaceCache
import style.TypefaceCallback
import tasks.ComposableText
import app.navigation.ui.SuspendTaskRunner
import tasks.ValueLambda
import text.TextSpanStyle
import tracking.VelocityTracking
import unit.LayoutDir
import util.PagerMath
import util.ValueLink

/**
 * Arity 3 given to Lambda matches Function3; a caseIndex paired with the wrong captures only fails
 * later, at the casts inside invoke.
 */
class MultiCaseLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedValue: Any?,
    @JvmField val secondCapture: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects the menu-item case 5, with the label source and the click callback as the captures.
     */
    constructor(labelProvider: ComposableText, onClick: Function0<*>) : this(5, labelProvider, onClick)

    /**
     * Selects the menu-content case 6, with the block run on a MenuBuilder and the scope handed to
     * render.
     */
    constructor(configure: Function1<*, *>, scope: MenuScopeRef) : this(6, configure, scope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // Any caseIndex outside 0 to 6 falls through to the drag branch at the end.
        when (caseIndex) {
            0 -> {
                // The arguments are the style and the range start and end; the captures are the
                // target Spannable and a callback whose owner must be a TypefaceCache.
                val userMessage = o1 as TextSpanStyle
                val start = (o2 as Number).toInt()
                val end = (o3 as Number).toInt()
                val sp = capturedValue as Spannable
                val pollRequest = secondCapture as TypefaceCallback
                val fontFamily2 = userMessage.fontFamily
                val fontWeight = userMessage.fontWeight
                // Missing style fields get defaults before resolution: normal weight, style index
                // 0 and synthesis index 65535.
                val weight = fontWeight ?: FontWeightRef.normal
                val fontStyle = userMessage.fontStyle
                val styleIndex = if (fontStyle != null) fontStyle.value else 0
                val decoration = userMessage.fontSynthesis
                val decorationIndex = if (decoration != null) decoration.value else 65535
                val holder = pollRequest.owner as TypefaceCache
                // A ResolvedTypeface result is used directly; any other result is first recorded
                // on the cache.
                val asyncTypefaceResult = (holder.resolver as FontResolver).resolve(fontFamily2, weight, styleIndex, decorationIndex)
                val resultTypeface: Typeface =
                    if (asyncTypefaceResult !is ResolvedTypeface) {
                        // Keep a link to the pending result so it stays reachable
                        val typefaceRef = holder.retained
                        // The new ValueLink is built from this result and the previously retained
                        // value and replaces holder.retained; the typeface is read back through
                        // it, so a non-Typeface value fails the cast.
                        val updated = ValueLink(asyncTypefaceResult, typefaceRef)
                        holder.retained = updated
                        val typeface = updated.value as Typeface
                        typeface
                    } else {
                        asyncTypefaceResult.value as Typeface
                    }
                // The span covers start to end of sp, and the case always returns Unit.
                sp.setSpan(CustomTypefaceSpan(1, resultTypeface), start, end, 33)
                return Unit
            }
            1 -> {
                // The first argument is only compared with a threshold and checked for sign; one
                // of the other two is returned.
                val dragPosition = (o1 as Number).toFloat()
                val prevDragPosition = (o2 as Number).toFloat()
                val relocatedDragPosition = (o3 as Number).toFloat()

                val pagerState = capturedValue as PageScrollState
                val layoutDirection = secondCapture as LayoutDir

                // Direction is inverted for horizontal pagers whose layout direction is not Ltr,
                // so the same input counts as the opposite direction there.
                var isForward = PagerMath.isForward(pagerState, dragPosition)
                val isHorizontal = pagerState.layoutInfo().orientation != ScrollOrientation.Vertical
                if (isHorizontal && layoutDirection != LayoutDir.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.layoutInfo().pageSize
                // A zero page size gives offset 0 instead of dividing by zero.
                val pageOffset =
                    if (pageSize == 0)
                        0.0f
                    else {
                        PagerMath.pageOffset(pagerState) / pageSize
                    }
                // The fractional part keeps the sign of pageOffset because toInt truncates toward
                // zero: -1.7 gives -1.7 - (-1) = -0.7, and 2.3 gives 0.3.
                val floorValue = pageOffset - pageOffset.toInt()
                // 0: within the threshold, 1: positive, 2: negative
                val status =
                    if (Math.abs(dragPosition) < pagerState.density.toPixels(SnapThresholds.minVelocity))
                        0
                    else if (dragPosition > 0.0f)
                        1
                    else
                        2
                return when (status) {
                    0 -> {
                        // Below the threshold, a fraction past half a page follows the direction.
                        // Otherwise, an offset of at least min(positional pixels, half the extent)
                        // / extent takes the opposite choice, and failing that the candidate
                        // nearer zero wins, ties going to the third argument. Example: extent 1000
                        // and a 300-pixel threshold give 0.3; offset 0.2 fails, so candidates -120
                        // and 80 return 80.
                        val useRelocated =
                            if (Math.abs(floorValue) > 0.5f)
                                isForward
                            else if (Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.density.toPixels(PagerThresholds.positional), pagerState.pageExtent() / 2.0f) / pagerState.pageExtent()))
                                !isForward
                            else
                                !(Math.abs(prevDragPosition) < Math.abs(relocatedDragPosition))
                        if (useRelocated) relocatedDragPosition else prevDragPosition
                    }
                    // Above the threshold only the sign decides: positive returns the third
                    // argument, negative the second.
                    1 -> relocatedDragPosition
                    2 -> prevDragPosition
                    else -> 0.0f
                }
            }
            // The modifier and integer arguments are cast but unused.
            2 -> {
                o1 as UiModifier
                val composer = o2 as GroupComposer
                (o3 as Number).toInt()
                val listener = secondCapture as InteractionTracker
                // This startGroup and the endGroup before the single return bracket every slot
                // read; each nextSlot takes the next cached entry, so the read order must stay the
                // same between passes.
                composer.startGroup(-102778667)
                var rememberedValue = composer.nextSlot()
                val emptySlot = SlotDefaults.empty
                // An empty slot marks the first pass, so the coroutine scope is created once and
                // then reused.
                if (rememberedValue === emptySlot) {
                    rememberedValue = EffectApi.createScope(composer)
                    composer.updateSlot(rememberedValue)
                }
                val coroutineScope = rememberedValue as CoroutineScope
                var rememberedValue2 = composer.nextSlot()
                if (rememberedValue2 === emptySlot) {
                    // The dispose lambda and the pointer handler both receive this nullable state,
                    // so they share one drag value.
                    rememberedValue2 = StateFactory.mutableState(null)
                    composer.updateSlot(rememberedValue2)
                }
                val dragInfo = rememberedValue2 as MutableValue<Any?>
                // The handler receives this wrapper of capturedValue, not the function itself, and
                // the wrapper is one of the change-checked inputs below.
                val multiplier = StateFactory.updatedState(capturedValue as Function1<*, *>, composer)
                val listenerChanged = composer.changed(listener)
                var rememberedValue3 = composer.nextSlot()
                // A new listener rebuilds the dispose lambda, and the effect below is keyed on the
                // same listener.
                if (listenerChanged || rememberedValue3 === emptySlot) {
                    rememberedValue3 = DispatchLambda(10, dragInfo, listener)
                    composer.updateSlot(rememberedValue3)
                }
                EffectApi.disposableEffect(listener, rememberedValue3 as Function1<*, *>, composer)
                // The non-short-circuit or runs all three change checks on every pass, even after
                // one reports a change.
                val invalid = composer.changedInstance(coroutineScope) or composer.changed(listener) or composer.changed(multiplier)
                var rememberedHandler = composer.nextSlot()
                if (invalid || rememberedHandler === emptySlot) {
                    rememberedHandler = DragPointerHandler(coroutineScope, dragInfo, listener, multiplier)
                    composer.updateSlot(rememberedHandler)
                }
                val pointerInputHandler = rememberedHandler as PointerInputEventHandler
                // The result starts from EmptyModifier.instance, so the incoming modifier argument
                // is not part of it.
                val modifierResult = PointerInputs.pointerInput(EmptyModifier.instance, listener, pointerInputHandler)
                composer.endGroup(false)
                return modifierResult
            }
            3 -> {
                o1 as UiModifier
                val composer = o2 as GroupComposer
                (o3 as Number).toInt()
                composer.startGroup(759876635)
                val target = capturedValue as Function0<*>
                var rememberedState = composer.nextSlot()
                val emptySlot = SlotDefaults.empty
                if (rememberedState === emptySlot) {
                    // The derived state over the captured function is created once and reused on
                    // later passes.
                    rememberedState = StateFactory.derivedState(target)
                    composer.updateSlot(rememberedState)
                }
                val targetState = rememberedState as StateValue<Any?>
                var rememberedAnimation = composer.nextSlot()
                if (rememberedAnimation === emptySlot) {
                    // The animation is seeded from the target's current PackedOffset only on the
                    // first pass; later passes reuse the same AnimatedValue.
                    val initialPacked = (targetState.value as PackedOffset).packed
                    val initialOffset = PackedOffset(initialPacked)
                    val offsetSpec = MotionDefaults.offsetSpec
                    val thresholdPacked = MotionDefaults.visibilityThreshold
                    val threshold = PackedOffset(thresholdPacked)
                    rememberedAnimation = AnimatedValue(initialOffset, offsetSpec, threshold, 8)
                    composer.updateSlot(rememberedAnimation)
                }
                val animatedOffset = rememberedAnimation as AnimatedValue
                val animationChanged = composer.changedInstance(animatedOffset)
                var rememberedTask = composer.nextSlot()
                // The task is rebuilt only when the animation instance changes, and the effect is
                // keyed on the constant Unit.
                if (animationChanged || rememberedTask === emptySlot) {
                    rememberedTask = SuspendTaskRunner(targetState, animatedOffset, null, 25)
                    composer.updateSlot(rememberedTask)
                }
                EffectApi.launchedEffect(Unit, rememberedTask as Function2<*, *, *>, composer)
                val animationState = animatedOffset.state
                val modifierFactory = secondCapture as Function1<Any?, Any?>
                val stateChanged = composer.changed(animationState)
                var valueProvider = composer.nextSlot()
                if (stateChanged || valueProvider === emptySlot) {
                    // The provider reads the animation state and goes to the captured factory,
                    // whose result, cast to UiModifier, is returned.
                    valueProvider = ValueLambda(animationState, 1)
                    composer.updateSlot(valueProvider)
                }
                val state = modifierFactory.invoke(valueProvider as Function0<*>) as UiModifier
                composer.endGroup(false)
                return state
            }
            4 -> {
                o1 as UiModifier
                val composer = o2 as GroupComposer
                (o3 as Number).toInt()
                composer.startGroup(-353972293)
                // The factory builds the highlight state on every pass, but the HighlightModifier
                // is rebuilt only when that state has changed.
                val layoutState = (capturedValue as HighlightFactory)
                    .create(secondCapture as InteractionTracker, composer)
                val update = composer.changed(layoutState)
                var shouldRecompute = composer.nextSlot()
                if (update || shouldRecompute === SlotDefaults.empty) {
                    shouldRecompute = HighlightModifier(layoutState)
                    composer.updateSlot(shouldRecompute)
                }
                val effectModule = shouldRecompute as HighlightModifier
                composer.endGroup(false)
                return effectModule
            }
            5 -> {
                val dialogState = o1 as MenuScopeRef
                val dialogComposer = o2 as GroupComposer
                var dialogFlags = (o3 as Number).toInt()
                // If neither bit of mask 6 is set, the flags gain 4 when dialogState changed and 2
                // otherwise, so 0 becomes 2 for an unchanged state.
                if (dialogFlags and 6 == 0) {
                    dialogFlags = dialogFlags or if (dialogComposer.changed(dialogState)) 4 else 2
                }
                // For flags 2, the value 2 and 19 is 2, not 18, so the second argument is true;
                // when shouldExecute declines, skipToGroupEnd skips the body.
                if (dialogComposer.shouldExecute(dialogFlags and 1, dialogFlags and 19 != 18)) {
                    val labelText =
                        (capturedValue as ComposableText)
                            .invoke(dialogComposer, 0) as String
                    // A blank label, empty included, reaches Preconditions.requireFailed with this
                    // message before any item is emitted.
                    if (labelText.isBlank()) {
                        Preconditions.requireFailed("Label must not be blank")
                    }
                    // The flags are shifted left 6 and masked with 896: flags 4 pass 256 and flags
                    // 2 pass 128.
                    MenuItems.item(
                        labelText,
                        dialogState,
                        secondCapture as Function0<*>,
                        dialogComposer,
                        dialogFlags shl 6 and 896
                    )
                } else {
                    dialogComposer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                o1 as ContentScope
                val dialogComponent = o2 as GroupComposer
                val updateFlags = (o3 as Number).toInt()
                // Same gate as case 5, using 17 against 16, but no change bits are first added for
                // the scope argument.
                if (dialogComponent.shouldExecute(updateFlags and 1, updateFlags and 17 != 16)) {
                    var item = dialogComponent.nextSlot()
                    if (item === SlotDefaults.empty) {
                        item = MenuBuilder()
                        dialogComponent.updateSlot(item)
                    }
                    val configReceiver = item as MenuBuilder
                    val configBlock = capturedValue as Function1<*, *>
                    val modalDefinition = secondCapture as MenuScopeRef
                    // Entries are cleared before the block runs again, so items from earlier
                    // passes do not pile up in the reused builder.
                    configReceiver.entries.clear()
                    (configBlock as Function1<Any?, Any?>).invoke(configReceiver)
                    // Render gets the scope captured at construction, not the ContentScope
                    // argument.
                    configReceiver.render(modalDefinition, dialogComponent, 0)
                } else {
                    dialogComponent.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val newNode = o1 as TouchChange
                val prevNode = o2 as TouchChange
                val direction = (o3 as PackedOffset).packed
                val delegate = capturedValue as DragNode
                // Nothing happens unless canDrag accepts the new change.
                if ((delegate.canDrag as Function1<Any?, Any?>).invoke(newNode) as Boolean) {
                    if (!delegate.isListening) {
                        // The first accepted change starts listening. The channel is made only if
                        // absent, so an existing one keeps its queued deltas, and isListening is
                        // set before launch so later changes start no second DragEventLoop.
                        if (delegate.eventChannel == null) {
                            // Capacity Int.MAX_VALUE is the kotlinx unlimited channel, so trySend
                            // below never fails for lack of room.
                            delegate.eventChannel = Channel<Any?>(Int.MAX_VALUE)
                        }
                        delegate.isListening = true
                        delegate.coroutineScope().launch(
                            block = DragEventLoop(delegate, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    // Each accepted change is also added to velocity tracking through the second
                    // capture.
                    VelocityTracking.addPointer(
                        secondCapture as com.google.firebase.messaging.z_2,
                        newNode
                    )
                    // The delta is the previous change's position minus the third argument's
                    // packed offset; a null channel drops it, and the trySend result is not
                    // checked.
                    val result = PackedOffset.minus(prevNode.position, direction)
                    val channel = delegate.eventChannel as SendChannel<Any?>?
                    if (channel != null) {
                        channel.trySend(DragDelta(result))
                    }
                }
                return Unit
            }
        }
    }
}
