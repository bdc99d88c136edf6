/*
 * Base for suspend lambdas that report their arity; toString gives a lambda description while no
 * completion is attached, otherwise the continuation's own text.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityContinuation(override val arity: Int, completion: Continuation<Any?>?) : ContinuationBase(completion), FunctionBase<Any?> {
    public override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda or function expression
        else
            super.toString() // this is continuation
}
