// Stand-in for kotlin-reflect's DescriptorVisibilities mapping under R8's name il.p_2: d[visibility]
// is the descriptor visibility the real kotlin-reflect maps a Visibility to, or null.
package il

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities

object p_2 {
    @JvmField
    val d = Mapping()

    class Mapping {
        operator fun get(visibility: n.a_2): o_2? =
            runCatching { DescriptorVisibilities.toDescriptorVisibility(visibility.real) }.getOrNull()?.let { o_2(it) }
    }
}
