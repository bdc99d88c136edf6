/*
 * Arity-reporting base for suspend lambdas built on the restricted continuation base; toString
 * picks lambda rendering when completion is null, else the continuation's text.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityRestrictedContinuation(override val arity: Int, completion: Continuation<Any?>?) : RestrictedContinuationBase(completion), FunctionBase<Any?> {
    public override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda or function expression
        else
            super.toString() // this is continuation
}
