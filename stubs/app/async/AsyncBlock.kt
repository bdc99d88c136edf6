// Stand-in for a suspend lambda that R8 wrote for coroutineScope (kotlinx.coroutines) under the invented
// name app.async.AsyncBlock: runs the block with the new scope and the continuation.
package app.async

class AsyncBlock(private val block: Function2<Any?, Any?, Any?>, private val completion: Any?, private val arity: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke(scope, continuation)
}
