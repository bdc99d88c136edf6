/*
 * Provides one zero-argument function whose behaviour is chosen by `kind`, with three untyped
 * captured slots that each branch casts to the types it expects. A slot set that does not match
 * its kind fails with a `ClassCastException` when invoked. The branches build task snapshots,
 * attach incoming WebRTC tracks to remote participants, and compute bring-into-view rectangles.
 * Others remove listeners, decode streams, launch sheet and preview coroutines, resolve Java
 * generic supertypes, and settle pending viewport requests. The secondary constructor fixes `kind`
 * at 12, which reaches the final branch that swaps and restores composition session state.
 */
package app.ui.tasks

import android.view.View
import bringintoview.BringIntoViewNode
import buffers.FrontBuffer
import callbacks.StatsGetterLambda
import changes.ChangeBatch
import checks.Checks
import components.ResolverComponents
import config.DecodeConfig
import content.ContentSource
import coordinates.NodeCoordinates
import decoding.StreamDecoder
import effects.PreviewSyncLambda
import errors.ReflectionError
import failures.Failures
import io.PoolListener
import java.io.ByteArrayInputStream
import javamodel.JavaMember
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lazyitems.LazyItemsProvider
import lazyresolve.LazyResolver
import lazyresolve.ResolveLambda
import livekit.org.webrtc.MediaStream
import livekit.org.webrtc.RtpReceiver
import loading.LoadRequest
import logging.Logger
import model.ClassEntry
import overlays.OverlayCoordinator
import participants.RemoteSessionParticipant
import platform.DetachListener
import platform.HostView
import pooling.PoolingHolders
import preconditions.VectorErrors
import reflection.ReflectedClass
import reflection.ReflectedType
import reflection.ReflectionUtils
import room.TrackObserver
import runtime.ComposeSession
import runtime.ContentReference
import runtime.DerivedValue
import runtime.ObservableValue
import runtime.ScopeRecord
import scopes.ResolveScope
import scrolling.AnimationTarget
import scrolling.PendingRequest
import scrolling.ScrollSpec
import scrolling.ViewportNode
import shapes.Bounds
import sheets.LevelComparison
import sheets.SheetAnimationLambda
import sheets.SheetCompletionHandler
import sheets.SheetController
import sheets.SheetVisibility
import storage.LazyStoredValue
import types.BoundsSource
import types.TypeRef
import units.PackedSize

/**
 * The meaning of `primary`, `secondary` and `tertiary` depends entirely on `kind`. Only the branch
 * matching `kind` reads them.
 */
@Suppress("UNCHECKED_CAST")
class TaskLambda(
  @JvmField val primary: Any?,
  @JvmField val secondary: Any?,
  @JvmField val tertiary: Any?,
  @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

  /**
   * Stores the session, batch and scope in the three slots. Kind 12 matches no numbered branch, so
   * `invoke` takes the `else` path.
   */
  constructor(session: ComposeSession, batch: ChangeBatch, scope: ScopeRecord, reference: ContentReference) :
    this(session, batch, scope, 12)

  override fun invoke(): Any? {
    return when (kind) {
      // The state is read when `invoke` runs, not when the lambda is built. Each call therefore
      // sees the latest value, and the content source is read from the view model's store at that
      // same moment.
      0 -> { val state = (primary as ObservableValue<*>).value as TaskState
             val vm = secondary as TaskViewModel
             val frontBuffer = FrontBuffer(vm.store.current.value as ContentSource, state)
             TaskSnapshot(vm, state, tertiary as TaskConfig, frontBuffer) }
      1 -> { val streamsArr = tertiary as Array<MediaStream>
             val receiver = primary as RtpReceiver
             val track = receiver.track()
             if (track != null) {
               // Verbose logging runs only when the level check passes and at least one logging
               // tree is planted, so the stream list is built only if it will be logged.
               if (LevelComparison.compare(1, 7) >= 0 && Logger.treeCount() > 0) {
                 // Each stream is prefixed with ", ", so an empty array adds nothing to the
                 // message.
                 val ids = buildString {
                   for (stream in streamsArr) {
                     append(", $stream")
                   }
                 }
                 Logger.forest.v(null as Throwable?, "onAddTrack: ${track.kind()}, ${track.id()}, $ids")
               }

               val events = secondary as TrackObserver
               val participantMgr = events.engine.listener
               if (participantMgr != null) {
                 if (streamsArr.isEmpty()) {
                   if (LevelComparison.compare(2, 7) >= 0 && Logger.treeCount() > 0) { Logger.forest.i(null as Throwable?, "add track with empty streams?") }
                 } else {
                   // Only the first stream's id is used to find the owner; any further streams are
                   // ignored.
                   val sid = streamsArr.first().id
                   // A stream id of the form "participantSid|trackSid" carries both sids
                   val parts = sid.split('|')
                   // Exactly two parts are required. "P1|TR_a" gives ("P1", "TR_a"), while "abc"
                   // or "a|b|c" keeps the whole id with a null second part. The first component is
                   // the one used to look up the participant.
                   val (trackSid, peerSid) =
                     if (parts.size != 2) Pair<String, String?>(sid, null) else Pair<String, String?>(parts[0], parts[1])
                   val trackId = track.id()
                   // For "P1|TR_a" the track sid is "TR_a". For "P1|x" or an id without '|', the
                   // WebRTC track's own id is used.
                   val realTrackSid =
                     if (peerSid?.startsWith("TR") == true) {
                       peerSid
                     } else {
                       trackId
                     }
                   val participant = participantMgr.participantForSid(trackSid)
                   if (participant is RemoteSessionParticipant) {
                     // The subscriber and receiver are captured so the participant can later query
                     // stats for this track.
                     val cryptor = StatsGetterLambda(18, participantMgr.engine.subscriber, receiver)
                     participant.addSubscribedTrack(track, realTrackSid, cryptor, receiver, 20)
                   } else {
                     // Reached when the lookup returns null or a participant that is not remote;
                     // the track is then dropped after logging.
                     if (LevelComparison.compare(5, 7) >= 0 && Logger.treeCount() > 0) { Logger.forest.e(null as Throwable?, "Tried to add a track for a participant that is not present. sid: $trackSid") }
                   }
                 }
               }
             }
             // Always returns `Unit`; a receiver without a track or a missing listener simply does
             // nothing.
             Unit }
      2 -> { val taskMgr = primary as DerivedValue
             val timeoutMs = secondary as DerivedValue
             val restDownloader = tertiary as Function0<*>
             // Both derived values are read now, and the item count is taken by calling
             // `tertiary`, which may return any `Number`.
             LazyItemsProvider(
               taskMgr.value as Function4<Any?, Int, Any?, Int, Unit>,
               timeoutMs.value as Function1<Int, Any?>,
               (restDownloader() as Number).toInt()) }
      3 -> { val diag = primary as BringIntoViewNode
             val fg = secondary as NodeCoordinates
             val consumer = tertiary as BoundsSource
             // A null local rect makes the whole branch return null, so the responder is not
             // consulted.
             val projected = BringIntoViewNode.localRectOf(diag, fg, consumer)
             projected?.let {
               val rfDispatcher = diag.responder
               // A packed viewport size equal to 0 means the parents have not been placed yet, so
               // the request is rejected.
               if (PackedSize.sameAs(rfDispatcher.viewportSize, 0L)) { Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.") }
               // Computes where the rect should move to within the current viewport size.
               val dataLocal = rfDispatcher.destinationFor(it, rfDispatcher.viewportSize)
               // flipping both packed sign bits negates the offset
               it.offsetBy(dataLocal xor -0x7fffffff80000000L)
             } }
      4 -> { val view: View = primary as HostView
             val evenFrom = secondary as DetachListener
             // Both registrations made for this view are undone: the attach-state listener and its
             // entry in the view's pool listener set.
             view.removeOnAttachStateChangeListener(evenFrom)
             val request = tertiary as PoolListener
             PoolingHolders.holderOf(view).listeners.remove(request)
             Unit }
      5 -> { val renderer = primary as StreamDecoder
             val stream = secondary as ByteArrayInputStream
             val renderCtx = tertiary as LoadRequest
             // Decoding preferences come from the load request's options, whose config must be a
             // `DecodeConfig`.
             renderer.decode(stream, (renderCtx.options.config as DecodeConfig).preferences) }
      6 -> { val scope = primary as CoroutineScope
             val preview = secondary as DerivedValue
             val coordinator = tertiary as OverlayCoordinator
             // `UNDISPATCHED` runs the sync block on the calling thread until its first
             // suspension, before `invoke` returns.
             scope.launch(
               start = CoroutineStart.UNDISPATCHED,
               block = PreviewSyncLambda(preview, coordinator, null) as suspend CoroutineScope.() -> Unit)
             Unit }
      7 -> { val driver = primary as LazyResolver
             val storage = (driver.context.components as ResolverComponents).storage
             val debugClient = secondary as JavaMember
             val debugMgr = tertiary as ResolveScope
             // Resolution is deferred: `ResolveLambda` runs inside the resolver's storage only
             // when the stored value is first needed.
             LazyStoredValue(storage, ResolveLambda(driver, debugClient, debugMgr)) }
      8 -> { val parentType = secondary as ReflectedType
             val argType = tertiary as ReflectedClass
             val instanceType = primary as TypeRef
             // The type constructor's declaration must be a class to be mapped to a Java class;
             // anything else is reported and yields null.
             val supertype = instanceType.typeConstructor().declaration()
             if (supertype is ClassEntry) {
               val superclass = ReflectionUtils.toJavaClass(supertype)
                 ?: throw ReflectionError("Unsupported superclass of $parentType: $supertype")
               val jClass = argType.jClass
               // A direct superclass match returns the generic superclass. Otherwise the position
               // in `getInterfaces` selects the entry in `getGenericInterfaces`, which relies on
               // Java reflection listing both in the same declaration order.
               if (jClass.superclass == superclass) {
                 jClass.genericSuperclass
               } else {
                 val index = jClass.interfaces.indexOf(superclass)
                 if (index < 0) throw ReflectionError("No superclass of $parentType in Java reflection for $supertype")
                 jClass.genericInterfaces[index]
               }
             } else {
               Failures.reportUnexpected(supertype, "Supertype not a class: ")
               null
             } }
      9 -> { val controller = primary as SheetController
             // The drag state's confirm callback can veto hiding. Only when it returns true does
             // the animation launch, with the `tertiary` callback run on completion.
             val isHidden = (controller.dragState.confirmChange as Function1<Any?, *>).invoke(SheetVisibility.Hidden) as Boolean
             if (isHidden) {
               val scope = secondary as CoroutineScope
               scope.launch(block = SheetAnimationLambda(controller, null, 3) as suspend CoroutineScope.() -> Unit)
                 .invokeOnCompletion(SheetCompletionHandler(controller, tertiary as () -> Unit, 0))
             }
             Unit }
      10 -> { val controller = primary as SheetController
              // The animation targets the `tertiary` controller. The branch returns true whether
              // or not the change was confirmed.
              val isExpanded = (controller.dragState.confirmChange as Function1<Any?, *>).invoke(SheetVisibility.Expanded) as Boolean
              if (isExpanded) {
                val scope = secondary as CoroutineScope
                val sheet = tertiary as SheetController
                scope.launch(block = SheetAnimationLambda(sheet, null, 4) as suspend CoroutineScope.() -> Unit)
              }
              true }
      // Pending requests are examined newest first.
      11 -> {
        val state = primary as ViewportNode
        val queue = state.requests
        // resume the newest requests whose bounds are unknown or already fully visible
        while (true) {
          val items = queue.items
          var last = items.size
          if (last == 0) {
            break
          }
          if (last == 0) {
            VectorErrors.fail("MutableVector is empty.")
            return null
          }
          last--
          val bounds = (items.content[last] as PendingRequest).currentBounds.invoke() as Bounds?
          if (if (bounds == null) false else !state.isFullyVisible(bounds, state.viewportSize)) {
            break
          }
          val current = queue.items
          (current.removeAt(current.size - 1) as PendingRequest).continuation.resumeWith(Result.success(Unit))
        }
        // Focus tracking ends only once the focused child's bounds are fully inside the current
        // viewport.
        if (state.trackingFocusedChild) {
          val target = state.focusedChildBounds()
          if (target != null && state.isFullyVisible(target, state.viewportSize)) {
            state.trackingFocusedChild = false
          }
        }
        val anchors = secondary as AnimationTarget
        val newAnchors = tertiary as ScrollSpec
        // The delta is computed after the queue has been trimmed, so it reflects only requests
        // that are still pending.
        anchors.value = ViewportNode.scrollDeltaFor(state, newAnchors)
        Unit
        }
      else -> {
        // Each field swapped in below is restored by its own `finally`, in reverse order of
        // setting. The session and writer therefore return to their previous state even when the
        // body throws.
        val session = primary as ComposeSession
        val writer = session.changeWriter
        val batch = secondary as ChangeBatch
        val scope = tertiary as ScopeRecord
        val previousBatch = writer.changes
        try {
          writer.changes = batch
          val previousScope = session.currentScope
          val previousCounts = session.nodeCounts
          val previousCountMap = session.nodeCountMap
          // Node counts are cleared for the duration of the swap and restored afterwards.
          session.nodeCounts = null
          session.nodeCountMap = null
          try {
            session.currentScope = scope
            val previousImplicitRoot = writer.implicitRoot
            try {
              // The implicit-root flag is forced off inside this scope and put back in the inner
              // `finally`.
              writer.implicitRoot = false
              throw NullPointerException()
            } finally {
              writer.implicitRoot = previousImplicitRoot
            }
          } finally {
            session.currentScope = previousScope
            session.nodeCounts = previousCounts
            session.nodeCountMap = previousCountMap
          }
        } finally {
          writer.changes = previousBatch
        }
      }
    }
  }
}
