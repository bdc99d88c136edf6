/*
 * Declares a signature on the ChatApi it receives, with the constructor's variant picking the
 * shape and qualifier lists. Variants 0 to 3 take typeName then otherTypeName and return typeName;
 * 4 and any other value take only typeName and return otherTypeName. Each branch returns Unit.
 */
package meta

import kotlin.jvm.internal.Lambda

class TargetAnnotationsWriter(
    private val typeName: String,
    private val otherTypeName: String,
    private val variant: Int
): Lambda<Any?>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            // Variant 0 ends the second parameter's list with two notNull entries and returns
            // typeName as notNull.
            0 -> {
                (p1 as ChatApi).let { cl ->
                    cl.parameter(typeName, arrayOf(Qualifiers.flexible))
                    cl.parameter(otherTypeName, arrayOf(Qualifiers.flexible, Qualifiers.flexible, Qualifiers.notNull, Qualifiers.notNull))
                    cl.returns(typeName, Qualifiers.notNull)
                }
                Unit
            }
            // Variant 1 uses only flexible entries, and its return takes an array, not the single
            // notNull.
            1 -> {
                (p1 as ChatApi).let { cl ->
                    cl.parameter(typeName, arrayOf(Qualifiers.flexible))
                    cl.parameter(otherTypeName, arrayOf(Qualifiers.flexible, Qualifiers.flexible, Qualifiers.flexible))
                    cl.returns(typeName, arrayOf(Qualifiers.flexible))
                }
                Unit
            }
            // Same as variant 0 except the third entry of the second parameter is nullable.
            2 -> {
                (p1 as ChatApi).let { cl ->
                    cl.parameter(typeName, arrayOf(Qualifiers.flexible))
                    cl.parameter(otherTypeName, arrayOf(Qualifiers.flexible, Qualifiers.flexible, Qualifiers.nullable, Qualifiers.notNull))
                    cl.returns(typeName, Qualifiers.notNull)
                }
                Unit
            }
            // Variant 3 adds a nullable typeName parameter, so it has three parameters.
            3 -> {
                (p1 as ChatApi).let { cl ->
                    cl.parameter(typeName, arrayOf(Qualifiers.flexible))
                    cl.parameter(typeName, arrayOf(Qualifiers.nullable))
                    cl.parameter(otherTypeName, arrayOf(Qualifiers.flexible, Qualifiers.nullable, Qualifiers.nullable, Qualifiers.notNull))
                    cl.returns(typeName, Qualifiers.notNull)
                }
                Unit
            }
            // Variant 4 and the fallback differ only in the qualifier of the typeName parameter:
            // nullable here, notNull below.
            4 -> {
                (p1 as ChatApi).let { cl ->
                    cl.parameter(typeName, arrayOf(Qualifiers.nullable))
                    cl.returns(otherTypeName, arrayOf(Qualifiers.flexible, Qualifiers.nullable))
                }
                Unit
            }
            else -> {
                (p1 as ChatApi).let { cl ->
                    cl.parameter(typeName, arrayOf(Qualifiers.notNull))
                    cl.returns(otherTypeName, arrayOf(Qualifiers.flexible, Qualifiers.nullable))
                }
                Unit
            }
        }
    }
}
