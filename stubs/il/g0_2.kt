// Stand-in for kotlin-reflect's SpecialGenericSignatures under R8's name il.g0_2, over the real one's
// tables: i = SIGNATURE_TO_JVM_REPRESENTATION_NAME (a built-in function's JVM signature -> its JVM
// name), j = ORIGINAL_SHORT_NAMES, e = ERASED_VALUE_PARAMETERS_SHORT_NAMES, erasedSignatures =
// ERASED_VALUE_PARAMETERS_SIGNATURES and the signatures with default values.
package il

import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures

object g0_2 {
    private val real = SpecialGenericSignatures.Companion

    @JvmField
    val i: LinkedHashMap<String, xl.f_2> =
        real.getSIGNATURE_TO_JVM_REPRESENTATION_NAME().entries.associateTo(LinkedHashMap()) { it.key to xl.f_2(it.value.asString()) }

    @JvmField
    val j: Set<xl.f_2> = real.getORIGINAL_SHORT_NAMES().mapTo(LinkedHashSet()) { xl.f_2(it.asString()) }

    @JvmField
    val e: Set<xl.f_2> = real.getERASED_VALUE_PARAMETERS_SHORT_NAMES().mapTo(LinkedHashSet()) { xl.f_2(it.asString()) }

    @JvmField
    val erasedSignatures: Set<String> = real.getERASED_VALUE_PARAMETERS_SIGNATURES() + real.getSIGNATURE_TO_DEFAULT_VALUES_MAP().keys
}
