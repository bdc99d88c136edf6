/*
 * A sequence whose iteration depends on which constructor set kind. 0 pairs a generator with a
 * function for SequenceIterator, 1 sorts a source with a comparator, and 2 cuts a source off at
 * the first item that fails a predicate, through TransformIterator.
 */
package app.sequences

import iterators.SequenceIterator

class OperatedSequence : Sequence<Any?> {
   val kind: Int
   val source: Any
   val operation: Any

   constructor(source: () -> Any?, operation: (Any?) -> Any?) {
      this.kind = 0
      this.source = source
      this.operation = operation
   }

   constructor(source: Sequence<Any?>, operation: Comparator<Any?>) {
      this.kind = 1
      this.source = source
      this.operation = operation
   }

   constructor(source: Sequence<Any?>, operation: (Any?) -> Boolean) {
      this.kind = 2
      this.source = source
      this.operation = operation
   }

   @Suppress("UNCHECKED_CAST")
   override fun iterator(): Iterator<Any?> {
      return when (kind) {
         0 -> SequenceIterator(this)
         1 -> {
            // Every iterator call copies and sorts the whole source, so an infinite source never
            // yields.
            val list = (source as Sequence<Any?>).toMutableList()
            list.sortWith(operation as Comparator<Any?>)
            list.iterator()
         }
         else -> TransformIterator(this)
      }
   }
}
