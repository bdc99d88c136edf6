@file:JvmName("UtilKt")
@file:JvmMultifileClass

package app.util

/**
 * The prefix followed by the first [count] of [args] formatted with [format] (the lowered form of
 * `prefix + format.format(*args)`), e.g. ("$", "%,.2f", 58420.0) -> "$58,420.00".
 */
fun formatAmount(args: Array<Any?>, count: Int, format: String, prefix: String): String =
    prefix + String.format(format, *args.copyOf(count))
