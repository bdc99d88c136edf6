// Stand-in for kotlin-reflect's DescriptorVisibilities under R8's name zk.m: compare hands on to
// the real one (null when the two visibilities are not comparable); a-f hold the visibilities.
package zk;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

public final class m {
    /** DescriptorVisibilities.PUBLIC */
    public static final il.o_2 e = new il.o_2(DescriptorVisibilities.PUBLIC);
    /** DescriptorVisibilities.PRIVATE, PROTECTED, PRIVATE_TO_THIS, INTERNAL, LOCAL (sl.e1_2's visibilities). */
    public static final il.o_2 a = new il.o_2(DescriptorVisibilities.PRIVATE);
    public static final il.o_2 b = new il.o_2(DescriptorVisibilities.PROTECTED);
    public static final il.o_2 c = new il.o_2(DescriptorVisibilities.PRIVATE_TO_THIS);
    public static final il.o_2 d = new il.o_2(DescriptorVisibilities.INTERNAL);
    public static final il.o_2 f = new il.o_2(DescriptorVisibilities.LOCAL);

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
