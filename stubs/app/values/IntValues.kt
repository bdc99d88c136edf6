// Stand-in for Kotlin's boxing intrinsic (Boxing.boxInt) under the invented name app.values.IntValues.
package app.values

object IntValues {
    @JvmStatic
    fun box(value: Int): Any = Integer.valueOf(value)
}
