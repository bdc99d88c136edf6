/*
 * One lambda class whose variant picks its behaviour: 0 tests an element's owner descriptor
 * against WellKnownNames.targetName, 1 and 2 read a callable's receiver or return type, 3 tests
 * for JavaElement, and any other value declares a Spliterator return on a ChatApi.
 */
package meta

import em.DescriptorNames
import kotlin.jvm.internal.Lambda
import nl.JavaElement
import nm.Element
import yk.WellKnownNames
import zk.CallableDescriptor

class DescriptorPredicate(
    arity: Int,
    private val variant: Int
): Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // An owner without a descriptor makes the test false.
                val descriptor = (p1 as Element).owner().descriptor()
                    ?: return false
                // Both the short name and the full qualified name must match, so a same-named
                // declaration elsewhere is rejected.
                descriptor.name == WellKnownNames.targetName.shortName() &&
                    DescriptorNames.qualifiedName(descriptor) == WellKnownNames.targetName
            }

            1 -> (p1 as CallableDescriptor).receiverParameter().type
            2 -> (p1 as CallableDescriptor).returnType
            3 -> (p1 as Element) is JavaElement
            else -> (p1 as ChatApi).let { cl ->
                cl.returns("java/util/" + "Spliterator", arrayOf(Qualifiers.flexible, Qualifiers.flexible))
                Unit
            }
        }
    }

    companion object {
        /**
         * The arity goes only to Lambda; the second argument picks the branch above.
         */
        val FIELD_FILTER = DescriptorPredicate(1,0)
        val TYPE_OF = DescriptorPredicate(1,1)
        val RETURN_TYPE_OF = DescriptorPredicate(1,2)
        val IS_JAVA_ORIGIN = DescriptorPredicate(1,3)
    }
}
