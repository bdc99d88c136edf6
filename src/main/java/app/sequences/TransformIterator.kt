/*
 * Implements three lazy iterators in one class, chosen by the constructor and read back from kind.
 * For filtering and the predicate cut-off, state -1 means no lookahead has been done, 1 means
 * nextItem holds the next item and 0 means the source is exhausted. Flattening instead keeps the
 * current inner iterator in nextItem and uses 0 for "advance needed", 1 for "ready" and 2 for
 * "done". hasNext advances only when needed, and takeNext hands the item over and resets the state
 * to -1.
 */
package app.sequences

import com.google.firebase.messaging.r_2

// kind 0 filters, kind 1 flattens, kind 2 yields items until the predicate first fails
class TransformIterator : Iterator<Any?> {
   private val kind: Int
   private val iterator: Iterator<*>
   private var nextItem: Any? = null
   private var state: Int = 0
   private val owner: Sequence<*>

   constructor(source: FilterSequence) {
      this.kind = 0
      this.owner = source
      this.iterator = source.source.iterator()
      this.state = -1
   }

   constructor(source: MapSequence) {
      this.kind = 1
      this.owner = source
      this.iterator = source.source.iterator()
      this.state = 0
   }

   constructor(source: OperatedSequence) {
      this.kind = 2
      this.owner = source
      this.iterator = (source.source as Sequence<*>).iterator()
      this.state = -1
   }

   private fun advanceFiltered() {
      val filter = owner as FilterSequence
      while (iterator.hasNext()) {
         val item = iterator.next()
         // keepWhen chooses which items survive; with keepWhen false, the items for which the
         // predicate returns false are kept.
         if ((filter.predicate.invoke(item) as Boolean) == filter.keepWhen) {
            nextItem = item
            state = 1
            return
         }
      }

      state = 0
   }

   @Suppress("UNCHECKED_CAST")
   private fun advanceMapNotNull() {
      // Reads at most one item per lookahead, and a failed item leaves state 0 for good. For
      // example, [1, 2, 5, 3] with "less than 4" yields 1 and 2.
      if (iterator.hasNext()) {
         val item = iterator.next()
         val predicate = (owner as OperatedSequence).operation as (Any?) -> Any?
         if (predicate.invoke(item) as Boolean) {
            state = 1
            nextItem = item
            return
         }
      }
      state = 0
   }

   private fun advanceFlattened(): Boolean {
      val current = nextItem as Iterator<*>?
      if (current != null && current.hasNext()) {
         state = 1
         return true
      }

      while (iterator.hasNext()) {
         val item = iterator.next()
         val flatten = owner as MapSequence
         val inner = flatten.iteratorOf.invoke(flatten.transformer.invoke(item)) as Iterator<*>
         // Empty inner iterators are skipped, so [[], [a]] yields only a.
         if (inner.hasNext()) {
            nextItem = inner
            state = 1
            return true
         }
      }

      // State 2 is terminal; hasNext returns false from then on.
      state = 2
      nextItem = null
      return false
   }

   private fun takeNext(): Any? {
      if (state != 0) {
         val result = nextItem
         nextItem = null
         state = -1
         return result
      } else {
         // Reached when no item is ready, and null is returned after this call.
         r_2.o()
         return null
      }
   }

   override fun hasNext(): Boolean {
      when (kind) {
         0 -> {
            if (state == -1) {
               advanceFiltered()
            }
            return state == 1
         }
         1 -> {
            val current = state
            // State 1 is ready, 2 is done, and any other state pulls the next non-empty inner
            // iterator.
            return if (current != 1) (if (current == 2) false else advanceFlattened()) else true
         }
         else -> {
            if (state == -1) {
               advanceMapNotNull()
            }
            return state == 1
         }
      }
   }

   override fun next(): Any? {
      when (kind) {
         0 -> {
            if (state == -1) {
               advanceFiltered()
            }
            return takeNext()
         }
         1 -> {
            val current = state
            if (current != 2) {
               if (current != 0 || advanceFlattened()) {
                  // Setting the state to 0 makes the next call check whether the inner iterator
                  // has more before taking from it.
                  state = 0
                  return (nextItem as Iterator<*>).next()
               }
               r_2.o()
            } else {
               r_2.o()
            }
            return null
         }
         else -> {
            if (state == -1) {
               advanceMapNotNull()
            }
            return takeNext()
         }
      }
   }
}
