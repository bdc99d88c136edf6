/*
 * Holds two untyped slots, `first` and `second`, plus an integer tag, `kind`, that the constructor
 * sets. Each constructor fills the slots with objects of a fixed shape, and each method casts the
 * slots back to the shape it expects. So a method works only on a holder built by the matching
 * constructor, and any other holder fails with a ClassCastException. Examples are a protobuf
 * extension cursor, a text boundary finder, a bitmap LRU with a weak fallback, type-erasure
 * helpers, barcode bit-matrix geometry, view-to-window transforms, login callbacks and a work-tag
 * query. The companion object holds stateless helpers that use no instance state.
 */
package app.holder

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.WindowInsetsAnimation
import android.view.animation.Animation

import androidx.datastore.preferences.protobuf.h1_2
import androidx.datastore.preferences.protobuf.q0_2
import androidx.room.RoomDatabase
import androidx.room.a0_2
import androidx.work.impl.WorkDatabase_Impl

import attributes.ErasureTypeAttributes

import barcode.NotFoundException
import barcode.ResultPoint

import bitmaps.Bitmaps

import checks.NullChecks

import classes.ClassDescriptor

import collections.ObjectIntMaps
import collections.PlaceholderMessage

import com.probe.phone.R

import common.ErasureSettings
import common.Preconditions

import crypto.PrimitiveWrapper

import descriptors.TypeParameterDescriptor

import detector.WhiteRectangleDetector

import errortypes.ErrorType

import events.FlowEvent

import failures.WhenBranches

import graphics.AndroidMatrixConversions
import graphics.MatrixMath

import grid.BitMatrix

import app.chat.model.OpenIMManager

import insets.CompatInsets

import io.openim.android.sdk.listener.OnBase

import java.security.GeneralSecurityException

import json.PojoBuilder

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import lambdas.IndexedFunction

import lazylayout.AccountState

import memory.BoundedLruCache
import memory.CacheKey
import memory.CachedValue
import memory.SizedValue
import memory.StrongCache

import modifier.ModifierNode

import node.DelegatableNodes
import node.DelegatingNode
import node.LayoutNode
import node.PositionAwareNode
import node.UserMessage

import platform.EvmBalance
import app.lambda.IndexedLambda
import platform.IndexedProviderH

import proto.ExtendableMessage
import proto.ExtensionDescriptor
import proto.FieldSet
import proto.FieldType
import proto.MessageLite

import registry.RegistryBuilder

import saveable.SaveScope
import saveable.ValueSaver

import selection.SegmentFinder

import storage.LockBasedStorageManager
import storage.MemoizedFunction

import subcompose.IndexedProviderC
import subcompose.IndexedProviderD

import support.TypeUtils
import support.WeakBitmapCache

import text.ActionRunner

import types.ErasureKey
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.StarProjectionImpl
import types.TypeFactory
import types.TypeSubstitutor
import types.UnwrappedType

import vector.MutableVector

class MultiHolder : IndexedProviderD, ValueSaver<Any?, Any>, IndexedProviderH, OnBase<Any?>, StrongCache, SegmentFinder {

    /** Tag identifying what [first] and [second] hold at runtime. */
    @JvmField
    var kind: Int = 0

    /**
     * Primary slot, whose type depends on the constructor. It is null after the Animator
     * constructor, which puts its AnimatorSet in `second` instead.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot. It stays null after the Animation constructor and after the
     * ExtendableMessage constructor when the message has no extensions. In that second case
     * runWithExplicitKey writes nothing.
     */
    @JvmField
    var second: Any? = null

    /**
     * Tags 6, 8 and 13 get empty containers. Any other tag gets a shared flow, with the mutable
     * flow in `first` and its read-only view in `second`, so emitValue and collectors use one
     * stream. The RegistryBuilder constructor also uses tag 13 and produces the same two-HashMap
     * shape.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            6 -> {
                first = MutableVector(arrayOfNulls<LayoutNode>(16))
            }
            8 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
            13 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            else -> {
                // With an unbounded extra buffer, emit does not suspend waiting for slow
                // collectors; the buffer grows instead.
                val flow = MutableSharedFlow<Any?>(extraBufferCapacity = Int.MAX_VALUE)
                first = flow
                second = flow.asSharedFlow()
            }
        }
    }

    /**
     * Tag 14 keeps the Resources object and the package that owns a known string resource, so
     * getString can look strings up by name within that package.
     */
    constructor(context: Context) {
        kind = 14
        Preconditions.checkNotNull(context)
        val resources = context.resources
        first = resources
        // getString passes this package name as the defPackage argument of getIdentifier.
        second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Tag 11: `first` becomes a lazy value that resolveTypeOrDefault reads as an ErrorType, and
     * `second` becomes a memoized function keyed by ErasureKey that getErasedUpperBound calls.
     */
    constructor(g_: ErasureSettings) {
        kind = 11
        // The storage manager creates the memoized function, so repeated lookups with an equal key
        // can reuse a stored result instead of recomputing it.
        val l_ = LockBasedStorageManager("Type parameter upper bound erasure results")
        val w0_ = IndexedLambda(16, this)
        first = lazy(w0_)
        second = l_.createMemoizedFunction(IndexedFunction(19, this))
    }

    /**
     * The caller chooses the tag and both slots directly, so the slot types must match what the
     * later method casts. For example, onError and onSuccess need a CancellableContinuation in
     * `first`.
     */
    constructor(i: Int, o: Any?, o1: Any?) {
        kind = i
        first = o
        second = o1
    }

    /**
     * Tag 0 keeps the database in `first`, which getTagsForWorkSpecId queries.
     */
    constructor(impl: WorkDatabase_Impl) {
        kind = 0
        first = impl
        second = InsertAdapter(impl, 6)
        SharedStatement(impl, 19)
    }

    @Throws(NotFoundException::class)
    constructor(b_: BitMatrix) {
        // Tag 10: the bit matrix read by isInsideBounds and countTransitions, with a
        // white-rectangle detector built over the same matrix.
        kind = 10
        first = b_
        second = WhiteRectangleDetector(b_)
    }

    /**
     * Copying both maps means later writes by registerPrimitive to `second` do not change the
     * builder's own maps.
     */
    constructor(n_: RegistryBuilder) {
        kind = 13
        first = HashMap(n_.constructorMap)
        second = HashMap(n_.wrapperMap)
    }

    /**
     * Tag 17: an LRU of capacity `i` in `second` is the main store, and the weak cache in `first`
     * takes bitmaps too large for it (see putBitmap).
     */
    constructor(i: Int, m1: WeakBitmapCache) {
        kind = 17
        first = m1
        second = BoundedLruCache(i, this)
    }

    /**
     * Tag 4: `first` answers content-type lookups. `second` is a scratch map of per-type counts
     * that removeOverflowed clears and refills on each call.
     */
    constructor(v_: AccountState) {
        kind = 4
        first = v_
        val empty = ObjectIntMaps.EMPTY
        second = PlaceholderMessage()
    }

    constructor(g_: PojoBuilder) {
        kind = 2
        val s2 = g_.buildMethodName()
        val s3 = g_.withPrefix()
        first = s2
        second = s3
    }

    /**
     * Tag 1 keeps the string array in `first` and the channel in `second`.
     */
    constructor(ss: Array<String>, channel: Channel<*>) {
        kind = 1
        second = channel
        kind = 1
        first = ss
    }

    /**
     * Both animation constructors use tag 12. Which slot is non-null tells them apart: `first` for
     * a view Animation, `second` for an AnimatorSet.
     */
    constructor(animation: Animation) {
        kind = 12
        first = animation
        second = null
    }

    constructor(animator: Animator) {
        kind = 12
        first = null
        val set = AnimatorSet()
        second = set
        set.play(animator)
    }

    /**
     * Tag 21 keeps the lower and upper insets as compat objects; toString prints them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 21
        first = CompatInsets.toCompatInsets(bounds.lowerBound)
        second = CompatInsets.toCompatInsets(bounds.upperBound)
    }

    /**
     * Tag 20 turns the message's extensions into a cursor. `first` is the entry iterator and
     * `second` is the current, not yet written entry. The cursor is primed with the first entry,
     * so runWithExplicitKey can compare field numbers before advancing.
     */
    constructor(k_: ExtendableMessage) {
        kind = 20
        val h_ = k_.extensions
        val iterator = (h_.fields.entries as h1_2).iterator()
        first = iterator
        if (iterator.hasNext()) {
            second = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Tag 7: `first` is a scratch matrix that mapPointToAncestor reuses at every step, and
     * `second` is the two-int buffer that getLocationInWindow fills.
     */
    constructor(fs: FloatArray) {
        kind = 7
        first = fs
        second = IntArray(2)
    }

    /** Writes the pending extensions whose field number is below [field] to [body]. */
    fun runWithExplicitKey(
        field: Int,
        body: ActionRunner,
    ) {
        // Acts as a merge cursor. It writes entries while their field number is below `field` and
        // stops at the first one that is not. So entries must arrive in ascending number order.
        // Example: with pending numbers 3, 5 and 9 and field 6, it writes 3 and 5 and leaves entry
        // 9 in `second` for the next call.
        val iterator = first as Iterator<*>
        while (true) {
            val entry = second as Map.Entry<*, *>?
            if (entry == null || (entry.key as ExtensionDescriptor).number >= field) {
                // Returning without advancing keeps the unwritten entry in `second`, so the next
                // call resumes exactly there.
                return
            }
            val fd = (second as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (second as Map.Entry<*, *>).value
            val defaults = FieldSet.DEFAULT_INSTANCE
            val type = fd.type
            val number = fd.number
            // Each element of a repeated extension gets its own tag, and none are packed.
            if (fd.isRepeated) {
                for (o in value as List<*>) {
                    // In the protobuf wire format, groups are framed by a start tag (wire type 3)
                    // and an end tag (wire type 4) with the message body between, not by a length
                    // prefix.
                    if (type == FieldType.GROUP) {
                        val message = o as MessageLite
                        body.writeTag(number, 3)
                        message.writeTo(body)
                        body.writeTag(number, 4)
                        continue
                    }
                    body.writeTag(number, type.wireType)
                    FieldSet.writeElementNoTag(body, type, o)
                }
            } else if (type == FieldType.GROUP) {
                val message = value as MessageLite
                body.writeTag(number, 3)
                message.writeTo(body)
                body.writeTag(number, 4)
            } else {
                body.writeTag(number, type.wireType)
                FieldSet.writeElementNoTag(body, type, value)
            }
            // Advances only after the current entry is fully written. A null marks the end, so
            // later calls return at once.
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
            } else {
                second = null
            }
        }
    }

    /**
     * Steps forward one boundary at a time until a boundary lands on a non-whitespace character.
     * It returns -1 if it runs out of boundaries or reaches the text length, where indexing would
     * go out of range. Example: for "a  b" with boundaries at 1, 2 and 3, starting at 0 it skips
     * the spaces at 1 and 2 and returns 3.
     */
    override fun nextNonSpace(i: Int): Int {
        val charSequence = first as CharSequence?
        var index = i
        do {
            index = (second!! as ActionRunner).nextBoundary(index)
            if (index == -1 || index == charSequence!!.length) {
                return -1
            }
        } while (Character.isWhitespace(charSequence[index]))
        return index
    }

    /**
     * Keeps at most seven items of each content type and removes the rest. Clearing first makes
     * the counts apply to this call only. Example: nine items of one type give counts 1 through 7,
     * and the eighth and ninth items are removed.
     */
    override fun removeOverflowed(f1_: IndexedProviderC) {
        val currMemorySizes = second as PlaceholderMessage
        currMemorySizes.clear()
        for (obj in f1_) {
            val memoryCategory = (first as AccountState).getContentType(obj)
            val d = currMemorySizes.indexOf(memoryCategory)
            // A type not yet in the map counts as zero.
            val currSize = if (d < 0) 0 else currMemorySizes.values[d]
            if (currSize == 7) {
                f1_.remove(obj)
            } else {
                currMemorySizes.put(currSize + 1, memoryCategory)
            }
        }
    }

    override fun applyFunction(c_: SaveScope, o: Any?): Any? {
        return (first as (SaveScope, Any?) -> Any?)(c_, o)
    }

    /**
     * Steps backward one boundary at a time and tests the character at the boundary itself. It
     * returns the first non-whitespace position, or -1 when no earlier boundary exists.
     */
    override fun findNonSpaceAfter(i: Int): Int {
        var index = i
        do {
            index = (second!! as ActionRunner).previousBoundary(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index]))
        return index
    }

    /**
     * Steps forward but tests the character just before each boundary. The result is therefore a
     * boundary that follows a non-whitespace character, or -1.
     */
    override fun findNonSpaceBefore(i: Int): Int {
        var index = i
        do {
            index = (second!! as ActionRunner).nextBoundary(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Frees cache memory according to the trim level. At 40 and above it trims to -1, below every
     * possible size. From 10 to 19 it halves the cache. All other levels leave it alone. Example:
     * at level 15 with size 800, it trims to 400.
     */
    override fun onTrimMemory(i: Int) {
        if (i >= 40) {
            (second as BoundedLruCache).trimToSize(-1)
        } else if (10 <= i && i < 20) {
            val target: BoundedLruCache = second as BoundedLruCache
            // Reads the size under the cache's lock, so the value is not torn by a concurrent put.
            val size = synchronized(target.lock) {
                target.size
            }
            target.trimToSize(size / 2)
        }
    }

    override fun apply(o: Any): Any? {
        return (second as (Any?) -> Any?)(o)
    }

    /**
     * Two items count as equal exactly when the content-type lookup gives the same result for
     * both.
     */
    override fun areItemsEqual(o: Any?, o1: Any?): Boolean {
        return (first as AccountState).getContentType(o) == (first as AccountState).getContentType(o1)
    }

    /**
     * A bitmap whose allocation fits within the LRU's maximum size goes to the LRU; anything
     * larger goes to the weak cache. Example: with a maximum of 1000, a 1200-byte bitmap is sent
     * to the weak cache.
     */
    override fun putBitmap(a_: CacheKey, bitmap: Bitmap, map: Map<String, Any>) {
        val v = Bitmaps.allocationByteCount(bitmap)
        val target = second as BoundedLruCache
        val sizeInBytes = synchronized(target.lock) {
            target.maxSize
        }
        val cache = second as BoundedLruCache
        if (v <= sizeInBytes) {
            cache.put(a_, SizedValue(bitmap, map, v))
            return
        }
        // Dropping the key from the LRU first prevents get from returning an older bitmap stored
        // under the same key.
        cache.remove(a_)
        (first as WeakBitmapCache).put(a_, bitmap, map, v)
    }

    /**
     * Like findNonSpaceBefore, but walks backward. A boundary at 0 returns -1 because no character
     * comes before it.
     */
    override fun findNonSpaceBeforeBounded(i: Int): Int {
        var index = i
        do {
            index = (second!! as ActionRunner).previousBoundary(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Starts `fs` from the reset state, then lets mapPointToAncestor accumulate each ancestor's
     * offsets into it.
     */
    override fun transformMatrix(view: View, fs: FloatArray) {
        MatrixMath.reset(fs)
        mapPointToAncestor(view, fs)
    }

    /**
     * Prefers the attributes' default type with its arguments replaced by star projections. It
     * falls back to the lazy error type from `first` when there is no default or the replacement
     * returns null.
     */
    fun resolveTypeOrDefault(a_: ErasureTypeAttributes): UnwrappedType {
        val defaultType = a_.defaultType
        if (defaultType != null) {
            val replaced = TypeUtils.replaceArgumentsWithStarProjections(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (first as Lazy<*>).value as ErrorType
    }

    /**
     * Equal descriptor and attribute pairs make equal ErasureKeys, so they go through the memoized
     * function in `second`.
     */
    fun getErasedUpperBound(j0_: TypeParameterDescriptor, a_: ErasureTypeAttributes): KotlinType {
        return (second as MemoizedFunction<Any?, Any?>).invoke(ErasureKey(j0_, a_)) as KotlinType
    }

    fun getString(s2: String): String? {
        val s3 = second as String?
        val resources = first as Resources
        // getIdentifier returns 0 when no resource has this name, and that case maps to null.
        val identifier = resources.getIdentifier(s2, "string", s3)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    override fun onError(i: Int, s2: String?) {
        Log.e("OpenIMManager", "IM login failed: " + i + " " + s2)
        // Checks isActive before resuming, because resuming a continuation that already completed
        // would throw.
        val impl = first as CancellableContinuation<Unit>
        if (impl.isActive) {
            val e1 = Exception("Login failed: " + i + " " + s2)
            impl.resumeWith(Result.failure(e1))
        }
    }

    override fun onSuccess(o: Any?) {
        Log.d("OpenIMManager", "IM login success: " + (o as String?))
        (second as OpenIMManager).isLoggedIn = true
        if ((first as CancellableContinuation<Unit>).isActive) {
            (first as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
        }
    }

    /**
     * Returns the distinct tags stored for one work spec, keeping a null tag value as a null
     * element.
     */
    fun getTagsForWorkSpecId(s2: String?): ArrayList<String?> {
        val w_: RoomDatabase = first as WorkDatabase_Impl
        val a0_ = a0_2.b(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // Null and non-null ids are bound through different calls on the statement.
        if (s2 == null) {
            a0_.P(1)
        } else {
            a0_.a(1, s2)
        }
        // Room rejects this blocking query when it runs inside a suspending transaction on this
        // thread.
        w_.assertNotSuspendingTransaction()
        val cursor: Cursor = w_.query(a0_, null)
        val list: ArrayList<String?>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            a0_.U()
        }
        return list
    }

    /**
     * Consults only the LRU, so a bitmap that putBitmap sent to the weak cache is not returned
     * here.
     */
    override fun get(a_: CacheKey): CachedValue? {
        val d_ = (second as BoundedLruCache).get(a_) as SizedValue?
        if (d_ != null) {
            return CachedValue(d_.bitmap, d_.extras)
        }
        return null
    }

    companion object {
        /** Runs the global-position callbacks of [h0_]'s modifier nodes, then recurses into its children. */
        @JvmStatic
        fun dispatchNodeCallbacks(h0_: LayoutNode) {
            // Callbacks run only for a node that is idle, has no pending layout or measure, is
            // active and is placed. The dispatch flag is cleared and children are visited in every
            // case, even when this node's callbacks are skipped.
            if (h0_.layoutDelegate.layoutState == UserMessage.Idle && !h0_.isLayoutPending() &&
                !h0_.isMeasurePending() && !h0_.isDeactivated && h0_.isPlaced()) {
                val head = h0_.nodes.head
                // `aggregateChildKindSet` covers this node and all later ones. If the bit is
                // absent from the head, no node in the chain needs the callback.
                if ((head.aggregateChildKindSet and 0x100) != 0) {
                    var node: ModifierNode? = head
                    while (node != null) {
                        if ((node.kindSet and 0x100) != 0) {
                            var current: ModifierNode? = node
                            var stack: MutableVector<ModifierNode>? = null
                            // Walks a node and its delegates depth-first. A single matching
                            // delegate is followed directly, and the stack is created only once a
                            // second matching delegate turns up.
                            while (current != null) {
                                if (current is PositionAwareNode) {
                                    current.onGloballyPositioned(DelegatableNodes.requireCoordinator(current, 256))
                                } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                    var delegate: ModifierNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        // Exactly one delegate matched, so `current` already
                                        // points to it and the loop continues there without using
                                        // the stack.
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack; null ends the walk
                                // for this chain node.
                                current = DelegatableNodes.pop(stack)
                            }
                        }
                        // Stops walking the chain once no later node carries the bit.
                        if ((node.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        node = node.child
                    }
                }
            }
            h0_.needsOnPositionedDispatch = false
            val children = h0_.getChildren()
            val array = children.content
            val size = children.size
            for (index in 0 until size) {
                dispatchNodeCallbacks(array[index] as LayoutNode)
            }
        }

        /**
         * Moves each coordinate one unit away from the direction point. Example: (5,5) with
         * direction (10,2) gives (4,6).
         */
        @JvmStatic
        fun nudgePoint(m1: ResultPoint, directionX: Float, directionY: Float) = ResultPoint(
            m1.x + (if (m1.x < directionX) -1f else 1f),
            m1.y + (if (m1.y < directionY) -1f else 1f)
        )

        /**
         * Moves 1/(durationMillis+1) of the way from m1 toward m2. Example: (0,0) toward (10,20)
         * with 4 gives (2,4), and 0 gives m2 itself.
         */
        @JvmStatic
        fun interpolatePoint(m1: ResultPoint, m2: ResultPoint, durationMillis: Int) = ResultPoint(
            m1.x + (m2.x - m1.x) / (durationMillis + 1),
            m1.y + (m2.y - m1.y) / (durationMillis + 1)
        )
    }

    /**
     * Accepts x from 0 to width-1 inclusive, but y only above 0 and up to height-1.
     */
    fun isInsideBounds(m1: ResultPoint): Boolean {
        val x = m1.x
        if (x >= 0.0f) {
            val matrix = first as BitMatrix
            if (x <= matrix.width - 1) {
                val y = m1.y
                if (y > 0.0f && y <= matrix.height - 1) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun emitValue(n_: FlowEvent) {
        (first as MutableSharedFlow<Any?>).emit(n_)
    }

    override fun toString(): String {
        if (kind == 21) {
            return "Bounds{" +
                    "lower=" + first +
                    " upper=" + second +
                    "}"
        }
        return super.toString()
    }

    /**
     * Emits on a new coroutine in `scope` and returns at once. The returned Job lets the caller
     * cancel or wait for the emit.
     */
    fun launchEmit(n_: FlowEvent, scope: CoroutineScope): Job {
        return scope.launch {
            emitValue(n_)
        }
    }

    /**
     * Allows at most one wrapper per primitive class. Registering one equal to the stored wrapper
     * does nothing, and a different one raises GeneralSecurityException. Example: registering
     * wrapper A for class C twice is a no-op, but then registering B for C throws.
     */
    fun registerPrimitive(m1: PrimitiveWrapper?) {
        val map = second as HashMap<Any?, Any?>
        if (m1 != null) {
            val c2: Class<*> = m1.getPrimitiveClass()
            if (map.containsKey(c2)) {
                val existing = map[c2] as PrimitiveWrapper
                if (existing != m1 || m1 != existing) {
                    throw GeneralSecurityException(
                        q0_2.e(
                            c2,
                            "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                        )
                    )
                }
                return
            }
            map[c2] = m1
            return
        }
        NullChecks.reportNull("wrapper must be non-null")
    }

    /**
     * Builds the set from the first type of the list. A class type is erased by keeping an
     * argument only if one is given, its parameter is not already visited and the substitution
     * maps its type; otherwise the argument becomes a star projection. A type parameter resolves
     * to the default when visited, or else to the bounds of its own upper bounds. An empty list
     * gives an empty set.
     */
    fun collectBounds(t1: TypeSubstitutor, list: List<*>, a_: ErasureTypeAttributes): Set<KotlinType>? {
        val substitution = t1.substitution
        return buildSet<KotlinType> {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                val v_ = iterator.next() as KotlinType
                val f = v_.getConstructor().getDeclarationDescriptor()
                if (f is ClassDescriptor) {
                    val e = a_.visitedTypeParameters
                    val unwrapped = v_.unwrap()
                    val erased: UnwrappedType
                    // Flexible types are erased bound by bound and then rebuilt from the two
                    // erased bounds.
                    if (unwrapped is FlexibleType) {
                        var lower: SimpleType = unwrapped.lowerBound
                        if (!lower.getConstructor().getParameters().isEmpty() &&
                            lower.getConstructor().getDeclarationDescriptor() != null) {
                            val arguments = lower.getConstructor().getParameters().map { j0_ ->
                                val projection = v_.getArguments().getOrNull(j0_.getIndex())
                                val visited = e != null && e.contains(j0_)
                                if (projection != null && !visited && substitution.get(projection.getType()) != null) {
                                    projection
                                } else {
                                    StarProjectionImpl(j0_)
                                }
                            }
                            lower = TypeFactory.replaceArguments(lower, arguments, null, 2)
                        }
                        var upper: SimpleType = unwrapped.upperBound
                        if (!upper.getConstructor().getParameters().isEmpty() &&
                            upper.getConstructor().getDeclarationDescriptor() != null) {
                            val arguments = upper.getConstructor().getParameters().map { j0_ ->
                                val projection = v_.getArguments().getOrNull(j0_.getIndex())
                                val visited = e != null && e.contains(j0_)
                                if (projection != null && !visited && substitution.get(projection.getType()) != null) {
                                    projection
                                } else {
                                    StarProjectionImpl(j0_)
                                }
                            }
                            upper = TypeFactory.replaceArguments(upper, arguments, null, 2)
                        }
                        erased = TypeFactory.flexibleType(lower, upper)
                    } else if (unwrapped is SimpleType) {
                        if (!unwrapped.getConstructor().getParameters().isEmpty() &&
                            unwrapped.getConstructor().getDeclarationDescriptor() != null) {
                            val arguments = unwrapped.getConstructor().getParameters().map { j0_ ->
                                val projection = v_.getArguments().getOrNull(j0_.getIndex())
                                val visited = e != null && e.contains(j0_)
                                if (projection != null && !visited && substitution.get(projection.getType()) != null) {
                                    projection
                                } else {
                                    StarProjectionImpl(j0_)
                                }
                            }
                            erased = TypeFactory.replaceArguments(unwrapped, arguments, null, 2)
                        } else {
                            erased = unwrapped
                        }
                    } else {
                        WhenBranches.noMatch()
                        return null
                    }
                    // The erased type takes over the enhancement of the unwrapped type before it
                    // is substituted into the set.
                    add(t1.safeSubstitute(3, TypeFactory.inheritEnhancement(erased, unwrapped)))
                } else if (f is TypeParameterDescriptor) {
                    val e2 = a_.visitedTypeParameters
                    // A parameter already visited returns the default, which cuts off cycles
                    // between bounds that refer to each other.
                    if (e2 != null && e2.contains(f)) {
                        add(resolveTypeOrDefault(a_))
                    } else {
                        val upperBounds = f.getUpperBounds()
                        // The recursive call returns null only in the no-match branch above.
                        addAll(collectBounds(t1, upperBounds, a_)!!)
                    }
                }
            }
        }
    }

    /** Accumulates into [fs] the transform from [view]'s local coordinates to window coordinates. */
    fun mapPointToAncestor(view: View, fs: FloatArray) {
        // Works from the root view down: the recursion finishes the parent before this view's
        // steps are pre-applied. For each view, its negated scroll is applied, then its offset,
        // then its own matrix when it is not the identity. The topmost view uses its window
        // location instead of its left and top.
        val floatArray = first as FloatArray
        val parent: ViewParent? = view.parent
        if (parent is View) {
            mapPointToAncestor(parent, fs)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixMath.reset(floatArray)
            MatrixMath.translate(floatArray, scrollX, scrollY)
            EvmBalance.preTransform(fs, floatArray)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixMath.reset(floatArray)
            MatrixMath.translate(floatArray, left, top)
            EvmBalance.preTransform(fs, floatArray)
        } else {
            val location = second as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixMath.reset(floatArray)
            MatrixMath.translate(floatArray, scrollX, scrollY)
            EvmBalance.preTransform(fs, floatArray)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            MatrixMath.reset(floatArray)
            MatrixMath.translate(floatArray, left, top)
            EvmBalance.preTransform(fs, floatArray)
        }
        val matrix: Matrix = view.matrix
        if (!matrix.isIdentity) {
            AndroidMatrixConversions.setFrom(matrix, floatArray)
            EvmBalance.preTransform(fs, floatArray)
        }
    }

    /** Counts the black/white changes along the line from [m1] to [m2] (Bresenham walk). */
    fun countTransitions(
        m1: ResultPoint,
        m2: ResultPoint
    ): Int {
        // Uses a Bresenham walk. A steep line swaps the axes so the loop always steps along the
        // longer one, and the end y is clamped to the last row. Example: from (0,0) to (4,1) it
        // samples (0,0), (1,0), (2,0) and (3,1), stopping before the end pixel.
        var fromX = m1.x.toInt()
        var fromY = m1.y.toInt()
        var toX = m2.x.toInt()
        val matrix = first as BitMatrix
        var toY = Math.min(matrix.height - 1, m2.y.toInt())

        val steep = Math.abs(toY - fromY) > Math.abs(toX - fromX)
        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp
            temp = toX
            toX = toY
            toY = temp
        }

        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        var error = -dx / 2
        val yStep = if (fromY < toY) 1 else -1
        val xStep = if (fromX < toX) 1 else -1

        var transitions = 0
        // The start pixel seeds `previous`, so the first sample never counts as a transition.
        var previous = matrix.get(
            if (steep) fromY else fromX,
            if (steep) fromX else fromY
        )
        var x = fromX
        var y = fromY
        while (x != toX) {
            val current = matrix.get(
                if (steep) y else x,
                if (steep) x else y
            )
            if (current != previous) {
                transitions++
                previous = current
            }
            error += dy
            if (error > 0) {
                // Returns early rather than stepping y past its end value.
                if (y == toY) {
                    return transitions
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }

        return transitions
    }
}
