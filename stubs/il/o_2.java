// Stand-in for kotlin-reflect's DescriptorVisibility under R8's name il.o_2: holds the real one.
package il;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public class o_2 {
    public final DescriptorVisibility real;

    public o_2(DescriptorVisibility real) {
        this.real = real;
    }
}
