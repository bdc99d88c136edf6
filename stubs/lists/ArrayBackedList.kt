// Stand-in for an array-backed list (Guava's ImmutableList/ObjectArrays style) under the invented name
// lists.ArrayBackedList: AbstractDelegate.arrayToString prints a slice of its array.
package lists

open class ArrayBackedList<E> : ArrayList<E>()
