/*
 * A function object that returns the iterator of the sequence it is given.
 */
package app.sequences

object IteratorGetter : (Sequence<Any?>) -> Iterator<Any?> {
   override fun invoke(sequence: Sequence<Any?>): Iterator<Any?> {
      return sequence.iterator()
   }
}
