// Stand-in for kotlin-reflect's BuiltinSpecialProperties under R8's name il.g_2, over the real one's
// tables: a = PROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP (a built-in property's fq name -> the JVM getter
// name), d = SPECIAL_SHORT_NAMES, specialFqNames = SPECIAL_FQ_NAMES.
package il

import app.classid.PackageName
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties

object g_2 {
    @JvmField
    val a: Map<PackageName, xl.f_2> = BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP()
        .entries.associate { PackageName(it.key.asString()) to xl.f_2(it.value.asString()) }

    @JvmField
    val d: Set<xl.f_2> = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().mapTo(LinkedHashSet()) { xl.f_2(it.asString()) }

    @JvmField
    val specialFqNames: Set<PackageName> = BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES().mapTo(LinkedHashSet()) { PackageName(it.asString()) }
}
