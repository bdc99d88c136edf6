// Stand-in for androidx.collection's ObjectList bounds checks under the names the files use:
// checkIndex (an element index of the list) and checkSubIndex (a sub-list range of it).
package objectlist

fun checkIndex(index: Int, list: List<*>) {
    if (index < 0 || index >= list.size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has ${list.size} elements.")
    }
}

fun checkSubIndex(list: List<*>, fromIndex: Int, toIndex: Int) {
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    if (toIndex > list.size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size (${list.size})")
    }
}
