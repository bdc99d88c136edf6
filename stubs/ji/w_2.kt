// Stand-in for Kotlin's PropertyReference0Impl under R8's name ji.w_2 (kind, flags, owner class, receiver,
// name, JVM signature): a bound property reference whose get() calls the receiver's getter named by the
// signature (e.g. "getValue()Ljava/lang/Object;").
package ji

class w_2(
    kind: Int,
    flags: Int,
    private val ownerClass: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, ownerClass, name, signature, 0) {
    private val getterName = signature.substringBefore('(')

    override fun get(): Any? = ownerClass.getMethod(getterName).invoke(boundReceiver)
}
