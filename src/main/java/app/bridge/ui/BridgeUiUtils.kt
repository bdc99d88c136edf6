/*
 * Provides Compose UI pieces for a bridge transfer screen, plus unrelated static helpers in a
 * companion object. An abstract base gives subclasses two callbacks that do nothing by default and
 * requires them to implement two boolean state setters. The companion draws a fixed bridge-status
 * card and builds two material icons, storing each in a mutable static field the first time its
 * getter is read. The other helpers derive request builders with lazily computed defaults, compute
 * the last element of an integer progression, and build insertion-ordered copies of sets with
 * elements added or removed. Apart from the icon caches, the helpers keep no state between calls.
 */
package app.bridge.ui

import ac.RequestBuilder
import al.Annotations
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.ContextDescriptor
import en.WrappedDescriptor
import fl.FeeEstimate
import gn.ScopedResolver
import kotlinx.serialization.descriptors.SerialDescriptor
import ll.Resolver
import app.chat.render.shortenHash
import oq.UserMessage
import app.presets.ColorPalette as BridgePalette
import qk.TypeRef
import app.chat2.ChainBadge
import s.Outcome
import xj.CollectionSizing
import yj.LinkedStringSet
import zk.Element
import java.util.Collections

/**
 * Subclasses must implement both boolean setters; the error and result callbacks only need
 * overriding when a subclass reacts to them.
 */
abstract class BridgeUiUtils {

    open fun onError(code: Int, message: CharSequence) {}

    open fun onResult(result: Outcome) {}

    abstract fun setPrimaryState(value: Boolean)

    abstract fun setSecondaryState(value: Boolean)

    companion object {
        @JvmField
        var config: CallerClassResolver? = null

        @JvmField
        var enabled: Boolean = false

        const val DEFAULT_VALUE = 0

        @JvmField
        var cachedIcon: ImageVector? = null

        // Empty until logoutIcon is first read; the getter then stores the built vector here and
        // returns it on later reads.
        @JvmField
        var logoutIconCache: ImageVector? = null

        // Filled by the starIcon getter on its first read, in the same way as the logout cache.
        @JvmField
        var starIconCache: ImageVector? = null

        @JvmField
        var cachedAltIcon: ImageVector? = null

        /**
         * Fixed sample card showing a bridge transfer's route, amount and leg progress.
         */
        @Composable
        @JvmStatic
        fun renderBridgeStatus(
            source: UserMessage,
        ) {
            // Maps each leg state key to its display label; only the "relaying" entry is looked up
            // below.
            val legLabels =
                mapOf(
                    "sent" to "已发起",
                    "source_confirming" to "源链确认中",
                    "relaying" to "中继中",
                    "delivered" to "到账",
                    "refunded" to "退款",
                )

            // The list order sets the left-to-right order of the progress dots.
            val states = listOf("sent", "source_confirming", "relaying", "delivered", "refunded")
            // Here indexOf returns 2, so the first three legs count as reached; coerceAtLeast maps
            // a missing key (-1) to the first leg instead of leaving every dot inactive.
            val idx = states.indexOf("relaying").coerceAtLeast(0)

            val borderColor = Color.White.copy(alpha = 0.08f)
            val mutedColor = Color.White.copy(alpha = 0.55f)
            val cardShape = RoundedCornerShape(12.dp)

            Column(
                Modifier
                    .fillMaxWidth()
                    .widthIn(max = 320.dp)
                    .clip(cardShape)
                    .background(BridgePalette.Surface)
                    .border(1.dp, borderColor, cardShape)
                    .padding(12.dp),
            ) {
                // Header row with the route between two chain badges; the weighted spacer pushes
                // the amount to the right edge.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ChainBadge("bsc", null)
                    Text("→", color = BridgePalette.Accent, fontSize = 12.sp, fontWeight = y2.l_2.c0)
                    ChainBadge("callavia", null)
                    Spacer(Modifier.weight(1f))
                    Text(
                        "500 USDC",
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = y2.l_2.b0,
                        fontFamily = y2.u_2.c,
                    )
                }
                Spacer(Modifier.height(10.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Draws five dots with four connectors between them: dots 0 to 2 are filled
                    // with the accent colour, and only dot 2 gets the 3dp translucent ring that
                    // marks the current leg.
                    states.forEachIndexed { i, _ ->
                        val active = i <= idx
                        val current = i == idx
                        Box(
                            Modifier
                                .size(10.dp)
                                .clip(CircleShape)
                                .background(if (active) BridgePalette.Accent else Color.White.copy(alpha = 0.12f))
                                .border(
                                    if (current) 3.dp else 0.dp,
                                    BridgePalette.Accent.copy(alpha = 0.25f),
                                    CircleShape,
                                ),
                        )
                        // The last dot gets no trailing connector; connector i is accented only
                        // when i < idx, so with idx 2 only the two segments leading to the current
                        // dot are highlighted.
                        if (i < states.size - 1) {
                            Box(
                                Modifier
                                    .weight(1f)
                                    .height(2.dp)
                                    .background(
                                        if (i >= idx) Color.White.copy(alpha = 0.12f) else BridgePalette.Accent,
                                    ),
                            )
                        }
                    }
                }
                Spacer(Modifier.height(6.dp))
                // Footer row with the current leg's label on the left and the provider, elapsed
                // time and shortened hash pushed to the right.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Falls back to the raw key if the map has no label for it.
                    Text(
                        legLabels["relaying"] ?: "relaying",
                        color = mutedColor,
                        fontSize = 10.sp,
                        fontFamily = y2.u_2.c,
                    )
                    Spacer(Modifier.weight(1f))
                    Text(
                        "stargate · 42s · " + shortenHash("0xc1d4a892f44d1bb"),
                        color = mutedColor,
                        fontSize = 10.sp,
                        fontFamily = y2.u_2.c,
                    )
                }
            }
        }

        /** Seals the set and hands back the shared empty instance when it holds nothing. */
        @JvmStatic
        fun LinkedStringSet.nonEmptyOrDefault(): LinkedStringSet {
            backing.seal()
            return if (size > 0) this else LinkedStringSet.EMPTY
        }

        @JvmStatic
        fun withElement(
            builder: RequestBuilder,
            element: Element,
            feeEstimate: FeeEstimate? = null,
        ): RequestBuilder {
            // Defaults are computed only when first read, and NONE mode adds no locking, so the
            // new builder should be used from one thread.
            val defaults = lazy(LazyThreadSafetyMode.NONE) { builder.defaultsFor(element) }
            // When a fee estimate is supplied, a ScopedResolver built from the builder, element
            // and estimate replaces the builder's own resolver; otherwise the existing resolver is
            // reused.
            val resolver: Resolver =
                if (feeEstimate != null) ScopedResolver(builder, element, feeEstimate, 0) else builder.resolver
            // The new builder shares the container of the one it was derived from.
            return RequestBuilder(builder.container, resolver, defaults)
        }

        @JvmStatic
        fun withAnnotations(builder: RequestBuilder, annotations: Annotations): RequestBuilder {
            // With no annotations, the same builder instance is returned and no new defaults are
            // created.
            if (annotations.isEmpty()) {
                return builder
            }
            val defaults = lazy(LazyThreadSafetyMode.NONE) { builder.defaultsFor(annotations) }
            return RequestBuilder(builder.container, builder.resolver, defaults)
        }

        // The identity check covers two nulls and the same object; otherwise a null first argument
        // gives false, and only a non-null one calls equals.
        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = first === second || first != null && first == second

        @JvmStatic
        fun capturedClass(descriptor: SerialDescriptor): TypeRef? {
            // Context descriptors end the search with null; wrapped descriptors are unwrapped
            // recursively through original until another kind is reached.
            if (descriptor is ContextDescriptor) {
                return null
            }
            if (descriptor is WrappedDescriptor) {
                return capturedClass(descriptor.original)
            }
            return null
        }

        @JvmStatic
        val logoutIcon: ImageVector
            get() {
                // After the first build, reads return the cached vector without rebuilding the
                // paths.
                logoutIconCache?.let { return it }
                return materialIcon(name = "Filled.Logout") {
                    materialPath {
                        // The first subpath is the arrow pointing right; the second, starting at
                        // 4,5, is the open frame on the left.
                        moveTo(17f, 7f)
                        lineToRelative(-1.41f, 1.41f)
                        lineTo(18.17f, 11f)
                        horizontalLineTo(8f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(10.17f)
                        lineToRelative(-2.58f, 2.58f)
                        lineTo(17f, 17f)
                        lineToRelative(5f, -5f)
                        close()

                        moveTo(4f, 5f)
                        horizontalLineToRelative(8f)
                        verticalLineTo(3f)
                        horizontalLineTo(4f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(14f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(8f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(4f)
                        verticalLineTo(5f)
                        close()
                    }
                }.also { logoutIconCache = it }
            }

        /** Last value a progression from [start] towards [end] with [step] actually reaches. */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            // Example: start 0, end 10, step 3 gives end mod 3 = 1 and start mod 3 = 0, so diff is
            // 1 and the result is 9, the last term of 0, 3, 6, 9.
            if (step > 0) {
                if (start < end) {
                    // Remainders are shifted into 0 until step, because Kotlin's % keeps the sign
                    // of the dividend for negative values.
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // Reached only when step is zero; after the report call it returns 0 rather than
                // computing anything.
                if (step >= 0) {
                    com.google.firebase.messaging.r_2.u("Step is zero.")
                    return 0
                }
                // Example: start 10, end 0, step -3 gives a divisor of 3, start mod 3 = 1 and end
                // mod 3 = 0, so the result is 1, the last term of 10, 7, 4, 1.
                if (start > end) {
                    val divisor = -step
                    val startRem = start % divisor
                    val startMod = if (startRem < 0) startRem + divisor else startRem
                    val endRem = end % divisor
                    val diff = (startMod - (if (endRem < 0) endRem + divisor else endRem)) % divisor
                    return (if (diff < 0) diff + divisor else diff) + end
                }
            }
            // If start is already past end in the step's direction, or equal to it, end is
            // returned unchanged.
            return end
        }

        @JvmStatic
        val starIcon: ImageVector
            get() {
                starIconCache?.let { return it }
                // The star is a single closed path through ten points that alternate between outer
                // tips and inner corners.
                return materialIcon(name = "Filled.Star") {
                    materialPath {
                        moveTo(12f, 17.27f)
                        lineTo(18.18f, 21f)
                        lineToRelative(-1.64f, -7.03f)
                        lineTo(22f, 9.24f)
                        lineToRelative(-7.19f, -0.61f)
                        lineTo(12f, 2f)
                        lineTo(9.19f, 8.63f)
                        lineTo(2f, 9.24f)
                        lineToRelative(5.46f, 4.73f)
                        lineTo(5.82f, 21f)
                        close()
                    }
                }.also { starIconCache = it }
            }

        /** Copy of [set] without the first occurrence of [element]. */
        @JvmStatic
        fun <T> minusElement(set: Set<T>, element: T): LinkedHashSet<T> {
            // Sized from the input's size because the result can only be the same size or one
            // smaller.
            val result = LinkedHashSet<T>(CollectionSizing.capacityFor(set.size))
            // Once a match is found, later items are added without being compared.
            var removed = false
            for (item in set) {
                var keep = true
                if (!removed && item == element) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    result.add(item)
                }
            }
            return result
        }

        @JvmStatic
        fun <T> minusAll(set: Set<T>, elements: Iterable<T>): Set<T> {
            // A plain Iterable is copied into a list once, so it can be checked for emptiness and
            // searched repeatedly.
            val other: Collection<T> = if (elements is Collection) elements else elements.toList()
            // With nothing to remove, the result is a fresh copy rather than the caller's set.
            if (other.isEmpty()) {
                return set.toSet()
            }
            // When the elements form a Set, each item is checked with that set's contains, and the
            // order of the input set is kept.
            if (other is Set) {
                val result = LinkedHashSet<T>()
                for (item in set) {
                    if (!other.contains(item)) {
                        result.add(item)
                    }
                }
                return result
            }
            // Otherwise the input set is copied and every listed element is removed from the copy.
            val result = LinkedHashSet<T>(set)
            result.removeAll(other)
            return result
        }

        // The method name is compared exactly and case-sensitively, so "get" in lower case counts
        // as allowing a body.
        @JvmStatic
        fun permitsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"

        @JvmStatic
        fun <T> plusAll(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
            // If the size of elements is unknown, twice the set's size is used as a guess; for
            // example, a 3-item set plus a 4-item list reserves room for 7.
            val count: Int? = if (elements is Collection) elements.size else null
            val expected = if (count != null) set.size + count else set.size * 2
            val result = LinkedHashSet<T>(CollectionSizing.capacityFor(expected))
            // The set's items come first and new elements follow in iteration order; duplicates
            // are kept only once, in their first position.
            result.addAll(set)
            result.addAll(elements)
            return result
        }

        @JvmStatic
        fun <T> plusElement(set: Set<T>, element: T): LinkedHashSet<T> {
            // Room for one extra item; if the element is already present, the copy has the same
            // size as the input.
            val result = LinkedHashSet<T>(CollectionSizing.capacityFor(set.size + 1))
            result.addAll(set)
            result.add(element)
            return result
        }

        @JvmStatic
        fun report(message: String) {
            // Every message is written to standard error with a fixed "SLF4J: " prefix.
            System.err.println("SLF4J: " + message)
        }

        // Collections.singleton returns an immutable set holding exactly this one element.
        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
    }
}
