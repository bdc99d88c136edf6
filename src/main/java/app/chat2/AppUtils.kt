/*
 * Gathers unrelated helpers in the companion of an abstract class whose only member is onMessage:
 * bit packing, waiting on an event source, role mapping, width constraints, text-style defaults,
 * duration subtraction and lazily built 24 by 24 icons. The functions share no state; what state
 * there is sits in the private icon fields, each filled by its getter on first read and reused
 * after. mergeTextStyle resolves an unset text direction to 1, 2, 4 or 5, codes that
 * computeWidthConstraint also tests. durationDifference calls durationSign in its overflow branch.
 */
package app.chat2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Suppress("ObjectLiteralToLambda")
abstract class AppUtils {
    abstract fun onMessage(message: String)

    companion object {
        // Each icon field starts null and is set by its getter; once non-null it is returned
        // without rebuilding.
        private var apiIcon: ImageVector? = null
        private var editIcon: ImageVector? = null
        private var unusedIconCache: ImageVector? = null
        private var trendingDownIcon: ImageVector? = null

        // Places the raw float bits in both the high and the low half of the result.
        fun Float.floatToLongBits(): Long {
            // toLong sign-extends negative patterns, but shl 32 pushes the extra ones out and the
            // mask clears them for the low half: -1.0f, raw 0xBF800000, gives 0xBF800000BF800000.
            val bits = this.toRawBits().toLong()
            return (bits shl 32) or (bits and 0xffffffffL)
        }

        // Waits on the Main pass until an event flagged 0x42 arrives whose changes all pass the checks,
        // then returns its first change.
        @Suppress("LoopToCallChain")
        suspend fun awaitMainResults(source: d2.h0_2): Any? {
            var item = source.a(d2.j_2.Main) as d2.i_2
            while (true) {
                // Only events whose flags have bit 0x02 or bit 0x40 set are checked; any other
                // event is skipped and the next one is requested.
                val flags = item.c
                val list = item.a as List<*>
                if ((flags and 0x42) != 0) {
                    var allSettled = true
                    for (e in list) {
                        e as d2.r_2
                        // One change with e.b() true, e.h true or e.d false fails the whole event,
                        // and the loop suspends again for the next one.
                        if (e.b() || e.h || !e.d) {
                            allSettled = false
                            break
                        }
                    }
                    // An empty list also passes the check, and list[0] then throws
                    // IndexOutOfBoundsException.
                    if (allSettled) return list[0]
                }
                item = source.a(d2.j_2.Main) as d2.i_2
            }
        }

        fun colorFor(role: sl.e1_2?): il.o_2 {
            // Null maps to -1 and a role to its ordinal plus one, so ordinal 0 gives 1 and zk.m.d,
            // ordinal 5 gives 6 and zk.m.f.
            val idx = role?.ordinal?.plus(1) ?: -1
            // Null, ordinal 1 and any ordinal from 6 up all end at zk.m.a.
            return when (idx) {
                1 -> zk.m.d
                2 -> zk.m.a
                3 -> zk.m.b
                4 -> zk.m.c
                5 -> zk.m.e
                6 -> zk.m.f
                else -> zk.m.a
            }
        }

        fun computeWidthConstraint(
            constraints: Long,
            softWrap: Boolean,
            textDirection: Int,
            density: Float,
        ): Long {
            // With softWrap, or direction code 2, 4 or 5, the bound is g3.a_2.h(constraints) when
            // g3.a_2.d(constraints) holds; every other case leaves Int.MAX_VALUE.
            val maxWidth = if (softWrap || textDirection == 2 || textDirection == 4 || textDirection == 5) {
                if (g3.a_2.d(constraints)) g3.a_2.h(constraints) else Int.MAX_VALUE
            } else {
                Int.MAX_VALUE
            }
            // When g3.a_2.j(constraints) already equals maxWidth it is used directly; otherwise
            // s7.g1_2.e receives m0.x0_2.q(density), that value and maxWidth.
            val minWidth = if (g3.a_2.j(constraints) == maxWidth) maxWidth else s7.g1_2.e(
                m0.x0_2.q(density), g3.a_2.j(constraints), maxWidth
            )
            // Only minWidth and g3.a_2.g(constraints) vary in the result; both other arguments are
            // fixed at 0.
            return rq.r0.t(
                0, minWidth, 0, g3.a_2.g(constraints)
            )
        }

        // Five filled shapes: a small diamond around (12,12) and four hollow chevrons whose tips
        // reach 1 and 23 at the top, left, right and bottom.
        val api: ImageVector
            get() {
                val cached = apiIcon
                if (cached != null) return cached
                val built = ImageVector.Builder(
                    name = "Filled.Api",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false,
                ).apply {
                    val builder = PathBuilder()
                    builder.moveTo(14.0f, 12.0f)
                    builder.lineToRelative(-2.0f, 2.0f)
                    builder.lineToRelative(-2.0f, -2.0f)
                    builder.lineToRelative(2.0f, -2.0f)
                    builder.lineTo(14.0f, 12.0f)
                    builder.close()
                    builder.moveTo(12.0f, 6.0f)
                    builder.lineToRelative(2.12f, 2.12f)
                    builder.lineToRelative(2.5f, -2.5f)
                    builder.lineTo(12.0f, 1.0f)
                    builder.lineTo(7.38f, 5.62f)
                    builder.lineToRelative(2.5f, 2.5f)
                    builder.lineTo(12.0f, 6.0f)
                    builder.close()
                    builder.moveTo(6.0f, 12.0f)
                    builder.lineToRelative(2.12f, -2.12f)
                    builder.lineToRelative(-2.5f, -2.5f)
                    builder.lineTo(1.0f, 12.0f)
                    builder.lineToRelative(4.62f, 4.62f)
                    builder.lineToRelative(2.5f, -2.5f)
                    builder.lineTo(6.0f, 12.0f)
                    builder.close()
                    builder.moveTo(18.0f, 12.0f)
                    builder.lineToRelative(-2.12f, 2.12f)
                    builder.lineToRelative(2.5f, 2.5f)
                    builder.lineTo(23.0f, 12.0f)
                    builder.lineToRelative(-4.62f, -4.62f)
                    builder.lineToRelative(-2.5f, 2.5f)
                    builder.lineTo(18.0f, 12.0f)
                    builder.close()
                    builder.moveTo(12.0f, 18.0f)
                    builder.lineToRelative(-2.12f, -2.12f)
                    builder.lineToRelative(-2.5f, 2.5f)
                    builder.lineTo(12.0f, 23.0f)
                    builder.lineToRelative(4.62f, -4.62f)
                    builder.lineToRelative(-2.5f, -2.5f)
                    builder.lineTo(12.0f, 18.0f)
                    builder.close()
                    addPath(pathData = builder.nodes, fill = SolidColor(Color.Black))
                }.build()
                return built.also { apiIcon = it }
            }

        // Two shapes: a slanted bar from the corner at (3,21) up toward (17.81,9.94), and a cap
        // near (20.71,7.04) whose two outer corners are rounded by relative curves.
        val edit: ImageVector
            get() {
                val cached = editIcon
                if (cached != null) return cached
                val built = ImageVector.Builder(
                    name = "Filled.Edit",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false,
                ).apply {
                    val builder = PathBuilder()
                    builder.moveTo(3.0f, 17.25f)
                    builder.verticalLineTo(21.0f)
                    builder.horizontalLineToRelative(3.75f)
                    builder.lineTo(17.81f, 9.94f)
                    builder.lineToRelative(-3.75f, -3.75f)
                    builder.lineTo(3.0f, 17.25f)
                    builder.close()
                    builder.moveTo(20.71f, 7.04f)
                    builder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    builder.lineToRelative(-2.34f, -2.34f)
                    builder.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                    builder.lineToRelative(-1.83f, 1.83f)
                    builder.lineToRelative(3.75f, 3.75f)
                    builder.lineToRelative(1.83f, -1.83f)
                    builder.close()
                    addPath(pathData = builder.nodes, fill = SolidColor(Color.Black))
                }.build()
                return built.also { editIcon = it }
            }

        // One closed shape: a zigzag falling from (2,7.41) toward the lower right, ending in an
        // arrow head whose square corner sits at (22,18).
        val trendingDown: ImageVector
            get() {
                val cached = trendingDownIcon
                if (cached != null) return cached
                val built = ImageVector.Builder(
                    name = "Filled.TrendingDown",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false,
                ).apply {
                    val builder = PathBuilder()
                    builder.moveTo(16.0f, 18.0f)
                    builder.lineToRelative(2.29f, -2.29f)
                    builder.lineToRelative(-4.88f, -4.88f)
                    builder.lineToRelative(-4.0f, 4.0f)
                    builder.lineTo(2.0f, 7.41f)
                    builder.lineTo(3.41f, 6.0f)
                    builder.lineToRelative(6.0f, 6.0f)
                    builder.lineToRelative(4.0f, -4.0f)
                    builder.lineToRelative(6.3f, 6.29f)
                    builder.lineTo(22.0f, 12.0f)
                    builder.verticalLineToRelative(6.0f)
                    builder.close()
                    addPath(pathData = builder.nodes, fill = SolidColor(Color.Black))
                }.build()
                return built.also { trendingDownIcon = it }
            }

        // Reads a five-bit field: 1000.extractBits(3) shifts to 125 and the 0x1F mask leaves 29;
        // the result is always 0 to 31, since the mask also drops sign bits copied in for negative
        // receivers.
        fun Int.extractBits(shift: Int): Int = (this shr shift) and 0x1F

        // Zero counts as non-negative and gets zm.a_2.Y; only values below 0 get zm.a_2.Z.
        fun durationSign(value: Long): Long = if (value < 0L) zm.a_2.Z else zm.a_2.Y

        // Fills in defaults for every unset span and paragraph attribute; the layout direction resolves the text direction.
        fun u2.l0_2.mergeTextStyle(layoutDir: g3.m): u2.l0_2? {
            val lhsSpan = this.a
            val lhsColor = lhsSpan.a
            // A span field is replaced only when it holds its unset marker: color equal to
            // f3.n_2.a here, or null for the nullable fields, which fall back through the elvis
            // operator.
            val mergedColor = if (lhsColor == f3.n_2.a) u2.e0_2.d else lhsColor
            // If bits 32 to 39 of lhsSpan.b are all zero the value counts as unset and u2.e0_2.a
            // is used, otherwise it is kept; lhsSpan.h and the paragraph's c use the same test.
            val mergedBg = if ((lhsSpan.b and 0xFF00000000L) == 0L) u2.e0_2.a else lhsSpan.b
            val mergedFont = lhsSpan.c ?: y2.l_2.Z
            // Font family and locale unwrap to an Int first, giving 0 and 65535 when absent, and
            // are then rewrapped in y2.j_2 and y2.k_2.
            val mergedFontFamily = lhsSpan.d?.a ?: 0
            val span1 = y2.j_2(mergedFontFamily)
            val mergedLocale = lhsSpan.e?.a ?: 65535
            val span2 = y2.k_2(mergedLocale)
            val mergedSize = lhsSpan.f ?: y2.u_2.a
            val mergedVariation = lhsSpan.g ?: ""
            val mergedHyphens = if ((lhsSpan.h and 0xFF00000000L) == 0L) u2.e0_2.b else lhsSpan.h
            val span3 = f3.a_2(lhsSpan.i?.a ?: 0.0f)
            val mergedDirection = lhsSpan.j ?: f3.p_2.c
            val span4 = lhsSpan.k ?: rq.h0_2.m()
            // Here the unset marker is the exact value 16L rather than a masked bit test.
            val mergedTextIndent = if (lhsSpan.l != 16L) lhsSpan.l else u2.e0_2.c
            val mergedBaselineShift = lhsSpan.m_2 ?: f3.l_2.b
            val mergedFlags = lhsSpan.n ?: s1.i0_2.d
            val mergedPlatformStyle = lhsSpan.o
            val mergedShadow = lhsSpan.p ?: u1.g_2.a
            var spanStyle = u2.d0_2(
                mergedColor,
                mergedBg,
                mergedFont,
                span1,
                span2,
                mergedSize,
                mergedVariation,
                mergedHyphens,
                span3,
                mergedDirection,
                span4,
                mergedTextIndent,
                mergedBaselineShift,
                mergedFlags,
                mergedPlatformStyle,
                mergedShadow,
            )
            val lhsParagraph = this.b
            // Int.MIN_VALUE marks an unset alignment and becomes 5; any other value is kept.
            val mergedAlign = if (lhsParagraph.a == Int.MIN_VALUE) 5 else lhsParagraph.a
            val rawDirection = lhsParagraph.b
            // Only 3 and Int.MIN_VALUE are resolved: with layoutDir.ordinal 0, 3 becomes 4 and
            // MIN_VALUE becomes 1; with ordinal 1 they become 5 and 2. Other codes pass through.
            val mergedTextDirection = if (rawDirection == 3 || rawDirection == Int.MIN_VALUE) {
                when (layoutDir.ordinal) {
                    0 -> if (rawDirection == 3) 4 else 1
                    1 -> if (rawDirection == 3) 5 else 2
                    else -> {
                        // For any ordinal beyond 1, tg.b_2.c() is called and the function returns
                        // null; this is its only null return.
                        tg.b_2.c()
                        return null
                    }
                }
            } else {
                rawDirection
            }
            val mergedLineHeight = if ((lhsParagraph.c and 0xFF00000000L) == 0L) u2.v_2.a else lhsParagraph.c
            // Remaining markers: null d and i take f3.q_2.c and f3.s_2.c, g equal to 0 takes
            // f3.e_2.b, h equal to Int.MIN_VALUE takes 1, while e and f are copied unchanged.
            var paragraphStyle = u2.u_2(
                mergedAlign,
                mergedTextDirection,
                mergedLineHeight,
                lhsParagraph.d ?: f3.q_2.c,
                lhsParagraph.e,
                lhsParagraph.f,
                if (lhsParagraph.g == 0) f3.e_2.b else lhsParagraph.g,
                if (lhsParagraph.h != Int.MIN_VALUE) lhsParagraph.h else 1,
                lhsParagraph.i ?: f3.s_2.c,
            )
            // this.c is carried over as is, and a new value is built rather than changing the
            // receiver.
            return u2.l0_2(spanStyle, paragraphStyle, this.c)
        }

        // Subtracts two nanosecond values; on overflow it falls back to a split millisecond/nanosecond difference.
        inline fun durationDifference(first: Long, second: Long): Long {
            val diffNs = first - second
            val unit = zm.c_2.NANOSECONDS
            // Subtraction overflowed when the wrapped result's sign differs from first but matches
            // second; both tests meet in the sign bit, so a negative value flags it.
            // Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE and is caught.
            val overflowCheck = (diffNs xor first) and (diffNs xor second).inv()
            if (overflowCheck < 0L) {
                // The branch depends on how unit, fixed at NANOSECONDS, compares with
                // MILLISECONDS; the split branch subtracts smaller parts, so neither subtraction
                // can overflow.
                return if (unit < zm.c_2.MILLISECONDS) {
                    // Example: 3,500,000 and 1,200,000 split into 2 whole milliseconds and 300,000
                    // leftover nanoseconds; each remainder lies within ±999,999, so their
                    // difference stays within ±1,999,998.
                    val ms = (first / 1000000L) - (second / 1000000L)
                    val remainderNs = (first % 1000000L) - (second % 1000000L)
                    zm.a_2.g(pk.c_2.K(ms, zm.c_2.MILLISECONDS), pk.c_2.K(remainderNs, unit))
                } else {
                    // Otherwise zm.a_2.j receives durationSign(diffNs), so the sign of the wrapped
                    // difference alone picks Z or Y.
                    zm.a_2.j(durationSign(diffNs))
                }
            }
            return pk.c_2.K(diffNs, unit)
        }
    }
}
