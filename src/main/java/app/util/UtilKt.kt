/*
 * Gathers unrelated top-level helpers for logging, mapping numbers to codes or bit positions,
 * formatting durations, coroutine plumbing, checking flags and SDK levels, building vector icons,
 * and base-58 encoding. The only shared state is two private nullable caches, each filled by its
 * icon getter on first read and returned on later reads. The other helpers depend only on their
 * arguments, except isBuildCompatible, which also reads the running SDK level.
 */
@file:JvmName("UtilKt")
@file:JvmMultifileClass

package app.util

import ab.InvalidationLocks
import android.content.Context
import android.os.Build
import app.work.PathOutlines
import app.rx.Failures
import v0.OrdinalMapping
import java.util.logging.Logger

fun logLine(logger: Logger, entry: on.a_2, source: on.c_2, name: String) {
    // padEnd(22) widens shorter names to 22 characters so the entry values line up; longer names
    // are kept whole.
    logger.fine("${source.b} ${name.padEnd(22)}: ${entry.a}")
}

fun resultCode(value: Int): Int {
    // Zero is rejected before OrdinalMapping is consulted.
    if (value == 0) throw NullPointerException()
    // Ordinals 0, 1 and 2 become 3, 1 and 2; any other ordinal goes to Failures.noMatchingBranch
    // and yields 0 if that call returns.
    return when (OrdinalMapping.ordinal(value)) {
        0 -> 3
        1 -> 1
        2 -> 2
        else -> {
            Failures.noMatchingBranch()
            0
        }
    }
}

fun buildComponent(context: Context): j6.i_2 {
    val builder = j6.f_2(context)
    val emptyList = xj.u_2.W
    return j6.i_2(
        builder.Y as Context,
        builder.Z as u6.c_2,
        wj.o_2(j6.d_2(builder, 0)),
        wj.o_2(j6.d_2(builder, 1)),
        wj.o_2(j6.e_2.Y),
        j6.b_2(emptyList, emptyList, emptyList, emptyList, emptyList),
        builder.a0 as y6.h_2,
    )
}

fun interceptContinuation(completion: bk.d_2<Any?>): kotlin.coroutines.Continuation<Any?> {
    // Falls back to completion itself when it is not a dk.c_2 or when intercepted() gives null.
    val intercepted = (completion as? dk.c_2)?.intercepted()
    if (intercepted != null) return intercepted
    return completion
}

/**
 * Each single power of two from 1 to 512 maps to its exponent, so 64 gives 6; 0, 3 or 1024 reach
 * the error call and give 0 if it returns.
 */
fun bitIndex(i: Int): Int = when {
    i == 1 -> 0
    i == 2 -> 1
    i == 4 -> 2
    i == 8 -> 3
    i == 16 -> 4
    i == 32 -> 5
    i == 64 -> 6
    i == 128 -> 7
    i == 256 -> 8
    i == 512 -> 9
    else -> {
        com.google.firebase.messaging.r_2.u("type needs to be >= FIRST and <= LAST, type=$i")
        0
    }
}

fun simpleNameOf(value: Any): InvalidationLocks {
    val name = value.javaClass.simpleName
    return InvalidationLocks(name)
}

fun formatDuration(l: Long): String {
    val numeric = when {
        // The labels treat l as nanoseconds. Negative values subtract half a unit before dividing,
        // because integer division truncates toward zero, so rounding is half away from zero.
        l <= -999_500_000 -> "${(l - 500_000_000) / 1_000_000_000} s "
        l <= -999_500 -> "${(l - 500_000) / 1_000_000} ms"
        l <= 0 -> "${(l - 500) / 1_000} \u00b5s"
        // The bounds sit at 999_500 rather than 1_000_000, so 999_600 falls to the ms branch and
        // prints (999_600 + 500_000) / 1_000_000 = 1 ms rather than 1000 µs.
        l < 999_500 -> "${(l + 500) / 1_000} \u00b5s"
        l < 999_500_000 -> "${(l + 500_000) / 1_000_000} ms"
        else -> "${(l + 500_000_000) / 1_000_000_000} s "
    }
    // %6s right-justifies to at least six characters; the trailing space on seconds keeps "s" as
    // wide as the two-letter units.
    return String.format("%6s", numeric)
}

fun runSuspend(block: kk.p_2, value: Any?, completion: bk.d_2<Any?>): Any? =
    if (completion.context === bk.j_2.W) block.invoke(value, ck.f_2(completion)) else block.invoke(value,
        ck.g_2(completion, completion.context))

/**
 * Any i other than 1, including negatives, gives the same result as 0.
 */
fun createByType(i: Int): hp.c_2 = when (i) {
    0 -> va.i_2()
    1 -> va.d_2()
    else -> va.i_2()
}

fun createCoroutine(block: kk.p_2, value: Any?, completion: bk.d_2<Any?>): kotlin.coroutines.Continuation<Unit> =
    if (block is dk.a_2) block.create(value, completion) else if (completion.context === bk.j_2.W) ck.d_2(block, value,
        completion) else ck.e_2(completion, completion.context, block, value)

private var cachedIconC: y1.e_2? = null

val showChartIcon: y1.e_2
    get() {
        var icon = cachedIconC
        // After the first read the same built object is returned without rebuilding the path.
        if (icon != null) return icon
        val builder = y1.d_2("Outlined.ShowChart", false)
        val solidColor = s1.l0_2(s1.q_2.b)
        val acc = PathOutlines.startPath(3.5f, 18.49f, 6.0f, -6.01f)
        acc.j(4.0f, 4.0f)
        acc.i(22.0f, 6.92f)
        acc.j(-1.41f, -1.41f)
        acc.j(-7.09f, 7.97f)
        acc.j(-4.0f, -4.0f)
        acc.i(2.0f, 16.99f)
        acc.j(1.5f, 1.5f)
        acc.d()
        y1.d_2.a(builder, acc.a, 0, solidColor)
        val built = builder.b()
        cachedIconC = built
        return built
    }

private var cachedIconB: y1.e_2? = null

val smartToyIcon: y1.e_2
    get() {
        var icon = cachedIconB
        if (icon != null) return icon
        val builder = y1.d_2("Filled.SmartToy", false)
        val solidColor = s1.l0_2(s1.q_2.b)
        val acc = i_2(2)
        acc.k(20.0f, 9.0f)
        acc.o(7.0f)
        acc.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        acc.h(-3.0f)
        acc.f(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
        acc.l(9.0f, 3.34f, 9.0f, 5.0f)
        acc.g(6.0f)
        acc.e(4.9f, 5.0f, 4.0f, 5.9f, 4.0f, 7.0f)
        acc.p(2.0f)
        acc.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
        acc.f(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        acc.p(4.0f)
        acc.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        acc.h(12.0f)
        acc.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        acc.p(-4.0f)
        acc.f(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
        acc.e(23.0f, 10.34f, 21.66f, 9.0f, 20.0f, 9.0f)
        acc.d()
        acc.k(7.5f, 11.5f)
        acc.e(7.5f, 10.67f, 8.17f, 10.0f, 9.0f, 10.0f)
        acc.m(1.5f, 0.67f, 1.5f, 1.5f)
        acc.l(9.83f, 13.0f, 9.0f, 13.0f)
        acc.l(7.5f, 12.33f, 7.5f, 11.5f)
        acc.d()
        acc.k(16.0f, 17.0f)
        acc.g(8.0f)
        acc.p(-2.0f)
        acc.h(8.0f)
        acc.o(17.0f)
        acc.d()
        acc.k(15.0f, 13.0f)
        acc.f(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        acc.l(14.17f, 10.0f, 15.0f, 10.0f)
        acc.m(1.5f, 0.67f, 1.5f, 1.5f)
        acc.l(15.83f, 13.0f, 15.0f, 13.0f)
        acc.d()
        y1.d_2.a(builder, acc.a, 0, solidColor)
        val built = builder.b()
        cachedIconB = built
        return built
    }

/**
 * Tests only bit 15, so 32783 (32768 + 15) also gives true.
 */
fun isFlagSet(i: Int): Boolean =
    (i and 32768) != 0

/**
 * Whole values are compared, not bits: 32768 alone needs SDK 30 or higher, 32783 fails only on SDK
 * 28 and 29, 0 is accepted, and any unlisted nonzero value is rejected.
 */
fun isBuildCompatible(i: Int): Boolean = when {
    i == 15 -> true
    i == 255 -> true
    i == 32768 -> Build.VERSION.SDK_INT >= 30
    i == 32783 -> {
        val sdk = Build.VERSION.SDK_INT
        sdk < 28 || sdk > 29
    }
    i == 33023 -> true
    else -> i == 0
}

fun encodeBase58(bs: ByteArray): String {
    // The division loop overwrites bytes, so it works on a copy and leaves the caller's array
    // unchanged.
    val source = bs.copyOf()
    var i = 0
    var zeros = 0
    // Leading zero bytes carry no numeric value, so they are counted here and later emitted as '1'
    // characters.
    while (i < source.size) {
        if (source[i].toInt() != 0) break
        zeros++
        i++
    }
    val temp = ArrayList<Char>()
    // Digits come out least significant first: for bytes [1, 0], which is 256, the first pass
    // leaves remainder 24 ('R') and the second leaves 4 ('5'). An empty array produces an empty
    // string.
    while (source.any { it.toInt() != 0 }) {
        // Divide the whole number by 58 in place; the remainder is the next digit.
        var carry = 0
        for (j in source.indices) {
            // Masking with 255 reads each byte as unsigned, so 0xFF counts as 255 and not as -1.
            val digit = source[j].toInt() and 255
            val value = carry * 256 + digit
            source[j] = (value / 58).toByte()
            carry = value % 58
        }
        temp.add("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"[carry])
    }
    val result = StringBuilder()
    for (k in 0 until zeros) result.append('1')
    for (ch in xj.p_2.t0(temp) as List<Char>) {
        result.append(ch)
    }
    return result.toString()
}

const val NONE: Int = 0
