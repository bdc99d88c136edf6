// Stand-in for kotlin-reflect's DescriptorVisibilities under R8's name zk.m: compare hands on to
// the real one (null when the two visibilities are not comparable).
package zk;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

public final class m {
    /** DescriptorVisibilities.PUBLIC */
    public static final il.o_2 e = new il.o_2(DescriptorVisibilities.PUBLIC);

    private m() {
    }

    /** DescriptorVisibilities.compare */
    public static Integer b(il.o_2 first, il.o_2 second) {
        return DescriptorVisibilities.compare(first.real, second.real);
    }

    /** toDescriptorVisibility's failure: a visibility with no descriptor visibility. */
    public static il.o_2 f(n.a_2 visibility) {
        throw new IllegalArgumentException("Inapplicable visibility: " + visibility);
    }
}
