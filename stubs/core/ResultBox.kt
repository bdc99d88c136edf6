// Boxing of kotlin.Result (Kotlin stdlib) for the Java copies of compiler-made continuations:
// kotlin.Result is an inline class whose boxing method Java source can't name, so box hands a
// suspend function's outcome (a value or a failure) on as a real boxed kotlin.Result.
@file:JvmName("ResultBox")

package core

fun box(value: Any?): Any = kotlin.Result.success(value)
