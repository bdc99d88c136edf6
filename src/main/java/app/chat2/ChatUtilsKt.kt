/*
 * A set of unrelated top-level helpers. They cover bit spreading and gathering, packing two floats
 * into one Long, and Context or Application lookups that turn a missing binding into a descriptive
 * error. They also include a multi-value map on i0_2 that stores one value bare and several in a
 * j0_2, lazily cached vector icons, and a composable that fills in defaults before calling
 * AppHelpers.layoutPagerContent. Last is a reader that walks a font's table records to a metadata
 * entry. The only shared state is the top-level icon fields, each written by its builder on first
 * call.
 */
package app.chat2

import android.app.Application
import android.content.Context
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import t.i0_2
import t.j0_2

/**
 * The high 32 bits hold v1's raw bits and the low 32 hold v2's. v2 is masked because toLong
 * sign-extends, so a negative float would otherwise fill the high half. Example: packFloats(1f,
 * 2f) gives 0x3F800000_40000000.
 */
fun packFloats(v1: Float, v2: Float): Long =
    (v1.toRawBits().toLong() shl 32) or (v2.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Moves bit i of the low 16 bits to bit 2i and leaves odd positions zero, doubling the gap at each
 * masked step. Example: 7 (0b111) becomes 21 (0b10101), and 0xFFFF becomes 0x55555555.
 */
fun spreadBits16(value: Int): Int {
    var v = value and 0xFFFF
    v = (v or (v shl 8)) and 0x00FF00FF
    v = (v or (v shl 4)) and 0x0F0F0F0F
    v = (v or (v shl 2)) and 0x33333333
    v = (v or (v shl 1)) and 0x55555555
    return v
}

/**
 * Unpacks the two halves laid out by packFloats, divides each by 2 and repacks them, so
 * packFloats(4f, 6f) becomes packFloats(2f, 3f).
 */
fun halveFloats(packed: Long): Long {
    val x = Float.fromBits((packed shr 32).toInt()) / 2f
    val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt()) / 2f
    return packFloats(x, y)
}

/**
 * Looks up Context with a null qualifier. Only a gp.a_2 thrown by the lookup is rethrown as c6.b_2
 * with the setup hint; a failed cast or any other exception propagates unchanged.
 */
fun resolveContext(scope: op.a_2): Context =
    try { (scope.a(Context::class, null) as Context) }
    catch (e: gp.a_2) { throw c6.b_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 1) }

/**
 * Same pattern as resolveContext, applied to Application.
 */
fun resolveApplication(scope: op.a_2): Application =
    try { (scope.a(Application::class, null) as Application) }
    catch (e: gp.a_2) { throw c6.b_2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.", 1) }

/**
 * The 8-bit counterpart of spreadBits16: bit i moves to bit 2i of a 16-bit result, so 0b11 becomes
 * 0b101 and 0xFF becomes 0x5555.
 */
fun spreadBits8(value: Int): Int {
    var v = value and 0xFF
    v = (v or (v shl 4)) and 0x0F0F
    v = (v or (v shl 2)) and 0x3333
    v = (v or (v shl 1)) and 0x5555
    return v
}

/**
 * The property argument is ignored, and provider.invoke() runs again on every call with nothing
 * cached.
 */
fun invokeBlock2(provider: mm.m, property: qk.r_2): Any? =
    provider.invoke()

fun createMap(): i0_2 {
    t.p0_2.a
    return i0_2()
}

/**
 * A zero f2 returns the very same modifier object without wrapping. Any other value, negatives
 * included, goes to a_2.b right after four zero floats.
 */
fun withAlpha(f: l1.r_2, f2: Float): l1.r_2 {
    if (f2 == 0.0f) return f
    return androidx.compose.ui.graphics.a_2.b(f, 0f, 0f, 0f, 0f, f2, null, false, 130815)
}

/**
 * A perfect shuffle followed by a split. The five swap steps move value's low 32 bits onto even
 * positions and its high 32 onto odd ones. Example: 0x00000003_00000001 stores 1 at offset and 5
 * at offset + 1. dest must have room at offset + 1.
 */
fun splitBitsToArray(value: Long, dest: LongArray, offset: Int) {
    var v = value
    var t = ((v ushr 16) xor v) and 0xFFFF0000L
    v = v xor (t xor (t shl 16))
    t = ((v ushr 8) xor v) and 0xFF000000FF00L
    v = v xor (t xor (t shl 8))
    t = ((v ushr 4) xor v) and 0x00F000F000F000F0L
    v = v xor (t xor (t shl 4))
    t = ((v ushr 2) xor v) and 0x0C0C0C0C0C0C0C0CL
    v = v xor (t xor (t shl 2))
    t = ((v ushr 1) xor v) and 0x2222222222222222L
    v = v xor (t xor (t shl 1))
    // all keeps the even-position bits, while even takes the odd-position bits shifted down by
    // one.
    val all = v and 0x5555555555555555L
    val even = v.ushr(1) and 0x5555555555555555L
    dest[offset] = all
    dest[offset + 1] = even
}

/**
 * Gathers bits: even positions go in order to the low 32 bits and odd positions to the high 32,
 * running the swap sequence of splitBitsToArray in reverse. Example: 5 (bits 0 and 2) becomes 3,
 * and 2 becomes 1L shl 32.
 */
fun spreadBits64(value: Long): Long {
    var v = value
    var t = ((v ushr 1) xor v) and 0x2222222222222222L
    v = v xor (t xor (t shl 1))
    t = ((v ushr 2) xor v) and 0x0C0C0C0C0C0C0C0CL
    v = v xor (t xor (t shl 2))
    t = ((v ushr 4) xor v) and 0x00F000F000F000F0L
    v = v xor (t xor (t shl 4))
    t = ((v ushr 8) xor v) and 0x0000FF000000FF00L
    v = v xor (t xor (t shl 8))
    t = ((v ushr 16) xor v) and 0x00000000FFFF0000L
    v = v xor (t xor (t shl 16))
    return v
}

/** Adds [value] under [key]; a second distinct value turns the entry into a list. */
fun addToMultiMap(map: i0_2, key: Any?, value: Any?) {
    // A negative result marks the key as absent, and its complement is used as the slot written at
    // the end.
    val idx = map.f(key)
    val isAbsent = idx < 0
    var existing: Any? = if (isAbsent) null else map.c[idx]

    // A present key holding null is treated as empty and simply takes the value.
    if (existing == null) {
        existing = value
    } else if (existing is j0_2) {
        existing.a(value)
    } else {
        // A lone entry never pairs with the same object: adding a then b gives a list of a and b,
        // while adding a to a lone a leaves it unchanged. Once the entry is a list, appends skip
        // this identity check.
        if (existing !== value) {
            val list = j0_2()
            list.a(existing)
            list.a(value)
            existing = list
        }
    }

    if (isAbsent) {
        val insertIdx = idx.inv()
        map.b[insertIdx] = key
        map.c[insertIdx] = existing
    } else {
        map.c[idx] = existing
    }
}

/** Removes [value] from the entry of [key]; drops the key once nothing is left under it. */
fun removeFromMultiMap(map: i0_2, key: Any?, value: Any?): Boolean {
    // A missing key and a key mapped to null both return false and change nothing.
    val existing = map.g(key) ?: return false
    if (existing is j0_2) {
        val removed = existing.l(value)
        // The key is dropped only when l(value) succeeded and g() on the list then returns true.
        if (removed && existing.g()) {
            map.j(key)
        }
        return removed
    }
    // Single values are compared with equals here, whereas removeByValue compares them by
    // identity.
    if (existing == value) {
        map.j(key)
        return true
    }
    return false
}

/**
 * A 32-bit shuffle followed by a split: the swaps place x's low 16 bits on even positions and its
 * high 16 on odd ones. The result carries the high half, spread, in its upper 32 bits. Example:
 * 0x00030001 returns 0x00000005_00000001.
 */
fun deinterleaveBits(x: Int): Long {
    var v = x
    var t = ((v ushr 8) xor v) and 0x0000FF00
    v = v xor (t xor (t shl 8))
    t = ((v ushr 4) xor v) and 0x00F000F0
    v = v xor (t xor (t shl 4))
    t = ((v ushr 2) xor v) and 0x0C0C0C0C
    v = v xor (t xor (t shl 2))
    t = ((v ushr 1) xor v) and 0x22222222
    v = v xor (t xor (t shl 1))
    val low = (v ushr 1).toLong() and 0x55555555L
    // Masking with a Long constant also clears any sign bits that toLong adds for a negative v.
    val high = v.toLong() and 0x55555555L
    return (low shl 32) or high
}

/** Returns 1 for bold, 2 for italic, 3 for both and 0 otherwise. */
fun synthesisFlags(weight: y2.l_2, style: Int): Int {
    // A weight counts as bold when its W is at least that of y2.l_2.Y. Only style 1 sets italic,
    // so style 1 with a lighter weight returns 2.
    val reference = y2.l_2.Y
    val isBold = weight.W >= reference.W
    val isItalic = style == 1
    if (isItalic && isBold) {
        return 3
    }
    if (isBold) {
        return 1
    }
    if (isItalic) {
        return 2
    }
    return 0
}

/**
 * Cache for filledPersonAdd, null until its first call.
 */
var personAddIcon: y1.e_2? = null

/** Removes [value] from every entry of the map; keys left without values are dropped. */
fun removeByValue(map: i0_2, value: Any?) {
    // ctrl holds one control byte per slot, eight to a Long. The arrays b and c are indexed by the
    // same slot number, (group index shl 3) plus the byte offset.
    val ctrl = map.a
    val last = ctrl.size - 2
    // Fewer than two control Longs means nothing is scanned.
    if (last < 0) return

    var idx = 0
    while (true) {
        var group = ctrl[idx]
        // When this masked test equals the constant, no byte in the group reads as filled, and the
        // group is passed over.
        val emptyBits = ((group.inv() shl 7) and group) and -9187201950435737472L
        if (emptyBits != -9187201950435737472L) {
            // count is 8 for every group before last and 7 for the last one, after which the scan
            // returns. Example: three control Longs give last = 1, so group 0 checks 8 slots and
            // group 1 checks 7.
            val count = 8 - ((idx - last).inv() ushr 31)
            for (offset in 0 until count) {
                val ch = group and 255L
                // A byte below 128 marks a filled slot; any other byte is skipped.
                if (ch < 128L) {
                    val slot = (idx shl 3) + offset
                    val storedKey = map.b[slot]
                    val storedValue = map.c[slot]

                    // A list entry is first passed l(value) and deleted when g() then returns
                    // true. A single value is deleted only when it is the very same object.
                    val shouldDelete = if (storedValue is j0_2) {
                        storedValue.l(value)
                        storedValue.g()
                    } else {
                        storedValue === value
                    }

                    if (shouldDelete) {
                        // Iteration continues from the local group copy, so the remaining slots of
                        // this group are still visited after k(slot).
                        map.k(slot)
                    }
                }
                group = group shr 8
            }
            if (count != 8) return
        }
        if (idx == last) return
        idx++
    }
}

var cachedIconB: y1.e_2? = null

/**
 * Compiled form of a restartable composable: fills in the default pager state,
 * fling behaviour and overscroll effect before laying out the pager content.
 */
fun ChatContent(
    chatUiState: g0.a_2,
    modifier: l1.r_2,
    aiKnowledgeModel: g0.w_2,
    contentType: d0.u0_2,
    appLogo: d0.i_2,
    theme: d0.g_2,
    isStreaming: z.n0_2,
    isColdStart: Boolean,
    tweetsUiState: x.f_2,
    onSetFollowed: kk.l_2,
    composer: z0.n_2,
    changed: Int,
    changed1: Int,
    default: Int
) {
    composer.a0(-2072102870)

    // The first parameter's bits become 4 or 2 from composer.h(chatUiState). The modifier's bits
    // sit at 0x30 and are forced to 0x30 when default has bit 2 set.
    val stateDirty = changed or (if (composer.h(chatUiState)) 4 else 2)
    val modifierDefaulted = default and 2
    var resolvedModifier = modifier
    val modifierDirty = if (modifierDefaulted != 0) {
        stateDirty or 0x30
    } else {
        stateDirty or (if (composer.h(modifier)) 32 else 16)
    }
    // The parameters not checked individually get fixed bits OR'd in.
    val dirty = modifierDirty or 0x16406080
    // onSetFollowed is checked only when bits 1 and 2 of changed1 are clear; otherwise changed1 is
    // kept as given.
    val dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.j(onSetFollowed)) 4 else 2)
    } else {
        changed1
    }

    val usedAiKnowledgeModel: g0.w_2
    val usedIsStreaming: z.n0_2
    val usedTweetsUiState: x.f_2
    var usedIsColdStart = isColdStart

    // When this check is false, the else branch keeps the incoming arguments, and those feed the
    // block stored at the end.
    if (composer.P(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
        composer.U()
        val empty = z0.k_2.a
        val defaultsDirty: Int
        // With bit 1 of changed set and composer.A() false, the arguments are used as passed;
        // otherwise the defaults below are filled in.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            defaultsDirty = dirty and 0x8e3ffc7f.toInt()
            usedAiKnowledgeModel = aiKnowledgeModel
            usedIsStreaming = isStreaming
            usedTweetsUiState = tweetsUiState
        } else {
            // In this branch, aiKnowledgeModel comes from s7.g1_2.s with saver g0.w_2.w and a
            // g0.x_2(0) initializer. isStreaming becomes the z.i_2 built from the decay value,
            // tweetsUiState comes from x.a1_2.a, and isColdStart becomes true.
            resolvedModifier = if (modifierDefaulted != 0) l1.o_2.a else resolvedModifier
            g0.y_2.a
            val inputs = arrayOf<Any?>()
            val saver = g0.w_2.w
            val inputsChanged = composer.f(0) or composer.f(0)
            var init = composer.M()
            if (inputsChanged || init === empty) {
                init = g0.x_2(0)
                composer.j0(init)
            }
            usedAiKnowledgeModel = s7.g1_2.s(inputs, saver, init as kk.a_2, composer, 0, 4) as g0.w_2

            val decay = v.s0.a(composer)
            val decayChanged = composer.h(decay)
            var fling = composer.M()
            // A new z.i_2 is built only when the decay check passes or the read slot equals the
            // empty marker; otherwise the stored one is reused.
            if (decayChanged || fling === empty) {
                fling = z.i_2(decay)
                composer.j0(fling)
            }
            val defaultFling = fling as z.i_2
            usedTweetsUiState = x.a1_2.a(composer)
            defaultsDirty = dirty and 0x8e3ffc7f.toInt()
            usedIsStreaming = defaultFling
            usedIsColdStart = true
        }
        composer.r()

        // Only chatUiState's bits are kept. The check passes when they equal 4, or, for an
        // unsettled value such as 0, when composer.h(chatUiState) returns true.
        val stateFlags = (defaultsDirty and 0xe) or 0x30
        val stateChanged =
            (((stateFlags and 0xe) xor 6) > 4 && composer.h(chatUiState)) || (stateFlags and 6) == 4
        var pagerSource = composer.M()
        if (stateChanged || pagerSource === empty) {
            // The wrapper captures chatUiState and theme at build time and is rebuilt only on the
            // chatUiState check or an empty slot.
            pagerSource = g0.c_2(am.a_2(5, chatUiState, theme))
            composer.j0(pagerSource)
        }

        // Resolved values are passed on rather than the raw arguments. The first trailing int
        // shifts the modifier's flags down three bits, and the second shifts onSetFollowed's flags
        // up three.
        AppHelpers.layoutPagerContent(
            resolvedModifier,
            usedAiKnowledgeModel,
            pagerSource as g0.c_2,
            contentType,
            usedIsStreaming,
            usedIsColdStart,
            usedTweetsUiState,
            appLogo,
            theme,
            onSetFollowed,
            composer,
            ((defaultsDirty shr 3) and 0xe) or 0x30c36c00,
            6 or ((dirty1 shl 3) and 0x70)
        )
    } else {
        composer.S()
        usedAiKnowledgeModel = aiKnowledgeModel
        usedIsStreaming = isStreaming
        usedTweetsUiState = tweetsUiState
    }

    // When a scope is returned, its d receives a g0.e_2 of the resolved values plus the original
    // changed, changed1 and default. That stored call therefore repeats with defaults already
    // applied, including isColdStart as true.
    val scope = composer.u()
    if (scope != null) {
        scope.d = g0.e_2(
            chatUiState,
            resolvedModifier,
            usedAiKnowledgeModel,
            contentType,
            appLogo,
            theme,
            usedIsStreaming,
            usedIsColdStart,
            usedTweetsUiState,
            onSetFollowed,
            changed,
            changed1,
            default
        )
    }
}

/**
 * Builds the icon on the first call and stores it in personAddIcon. Later calls return that same
 * instance for as long as the field stays set.
 */
fun filledPersonAdd(): y1.e_2 {
    val cached = personAddIcon
    if (cached != null) {
        return cached
    }
    val builder = y1.d_2("Filled.PersonAdd", false)
    y1.a0_2.a
    val fill = s1.l0_2(s1.q_2.b)
    val path = pm.f_2.o(15.0f, 12.0f)
    path.f(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
    path.m(-1.79f, -4.0f, -4.0f, -4.0f)
    path.m(-4.0f, 1.79f, -4.0f, 4.0f)
    path.m(1.79f, 4.0f, 4.0f, 4.0f)
    path.d()
    path.k(6.0f, 10.0f)
    path.i(6.0f, 7.0f)
    path.i(4.0f, 7.0f)
    path.p(3.0f)
    path.i(1.0f, 10.0f)
    path.p(2.0f)
    path.h(3.0f)
    path.p(3.0f)
    path.h(2.0f)
    path.p(-3.0f)
    path.h(3.0f)
    path.p(-2.0f)
    path.i(6.0f, 10.0f)
    path.d()
    path.k(15.0f, 14.0f)
    path.f(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
    path.p(2.0f)
    path.h(16.0f)
    path.p(-2.0f)
    path.f(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
    path.d()
    y1.d_2.a(builder, path.a, 0, fill)
    val icon = builder.b()
    personAddIcon = icon
    return icon
}

/**
 * Same build-once pattern as filledPersonAdd, cached in volumeOffIcon.
 */
fun filledVolumeOff(): y1.e_2 {
    val cached = volumeOffIcon
    if (cached != null) {
        return cached
    }
    val builder = y1.d_2("Filled.VolumeOff", false)
    y1.a0_2.a
    val fill = s1.l0_2(s1.q_2.b)
    val path = pm.f_2.o(16.5f, 12.0f)
    path.f(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
    path.p(2.21f)
    path.j(2.45f, 2.45f)
    path.f(0.03f, -0.2f, 0.05f, -0.41f, 0.05f, -0.63f)
    path.d()
    path.k(19.0f, 12.0f)
    path.f(0.0f, 0.94f, -0.2f, 1.82f, -0.54f, 2.64f)
    path.j(1.51f, 1.51f)
    path.e(20.63f, 14.91f, 21.0f, 13.5f, 21.0f, 12.0f)
    path.f(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f)
    path.p(2.06f)
    path.f(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
    path.d()
    path.k(4.27f, 3.0f)
    path.i(3.0f, 4.27f)
    path.i(7.73f, 9.0f)
    path.i(3.0f, 9.0f)
    path.p(6.0f)
    path.h(4.0f)
    path.j(5.0f, 5.0f)
    path.p(-6.73f)
    path.j(4.25f, 4.25f)
    path.f(-0.67f, 0.52f, -1.42f, 0.93f, -2.25f, 1.18f)
    path.p(2.06f)
    path.f(1.38f, -0.31f, 2.63f, -0.95f, 3.69f, -1.81f)
    path.i(19.73f, 21.0f)
    path.i(21.0f, 19.73f)
    pm.f_2.v(path, -9.0f, -9.0f, 4.27f, 3.0f)
    path.k(12.0f, 4.0f)
    path.i(9.91f, 6.09f)
    pm.f_2.z(path, 12.0f, 8.18f, 12.0f, 4.0f)
    y1.d_2.a(builder, path.a, 0, fill)
    val icon = builder.b()
    volumeOffIcon = icon
    return icon
}

/**
 * Finds the "meta" table of a font file and returns the root of its
 * "Emji"/"emji" metadata entry, or null when none is present.
 */
fun readMetadata(buffer: MappedByteBuffer): l4.b_2? {
    // Works on a duplicate, so the byte order changes made later and all position moves stay off
    // the caller's buffer.
    val data = buffer.duplicate()
    data.order(ByteOrder.BIG_ENDIAN)
    // Skips 4 bytes and reads the table count as unsigned 16 bits. A count above 100 ends with
    // null.
    data.position(data.position() + 4)
    val tableCount = data.short.toInt() and 0xffff
    if (tableCount <= 100) {
        // Skips the rest of the header. Each 16-byte record is then read as tag, skipped int,
        // unsigned offset and skipped int, and the first matching tag wins.
        data.position(data.position() + 6)
        var metaOffset = -1L
        var table = 0
        while (table < tableCount) {
            val tag = data.int
            data.position(data.position() + 4)
            val candidate = data.int.toLong() and 0xffffffffL
            data.position(data.position() + 4)
            if (tag == 1835365473) {
                metaOffset = candidate
                break
            }
            table++
        }
        if (metaOffset != -1L) {
            // The relative skip lands the position exactly on metaOffset.
            val skip = (metaOffset - data.position()).toInt()
            data.position(data.position() + skip)
            // Skips 12 header bytes and reads the entry count. Each 12-byte entry is a tag, an
            // offset, and an int that is read and dropped.
            data.position(data.position() + 12)
            val entryCount = data.int.toLong() and 0xffffffffL
            var entry = 0
            while (entry < entryCount) {
                val tag = data.int
                val entryOffset = data.int.toLong() and 0xffffffffL
                data.int
                if (tag != 1164798569 && tag != 1701669481) {
                    entry++
                    continue
                }
                // Entry offsets count from the table start, so metaOffset is added back. Example:
                // a table at 400 with entry offset 60 starts reading at 460.
                data.position((entryOffset + metaOffset).toInt())
                val metadata = l4.b_2()
                // From here on reads are little-endian, and indexed getInt leaves the position
                // unchanged.
                data.order(ByteOrder.LITTLE_ENDIAN)
                val rootOffset = data.getInt(data.position())
                // Example: at position 460 with a stored 16, tablePosition is 476. If the int at
                // 476 is 8, Y is 468 and Z is the short read at 468.
                val tablePosition = data.position() + rootOffset
                metadata.a0 = data
                metadata.W = tablePosition
                val vtable = tablePosition - data.getInt(tablePosition)
                metadata.Y = vtable
                metadata.Z = (metadata.a0 as ByteBuffer).getShort(vtable).toInt()
                return metadata
            }
        }
        // Reached when no table or no entry matches. Both failure paths call io.g_2.w with the
        // same text and return null.
        io.g_2.w("Cannot read metadata.")
        return null
    }
    io.g_2.w("Cannot read metadata.")
    return null
}

/**
 * Cache filled by filledVolumeOff on its first call.
 */
var volumeOffIcon: y1.e_2? = null

var cachedIconA: y1.e_2? = null
