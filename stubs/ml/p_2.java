// Stand-in for kotlin-reflect's LazyJavaPackageFragment under R8's name ml.p_2: f0 = the lazily built
// map of the package's binary classes by name, A0 = its delegated properties (A0[0] = binaryClasses),
// read through rq.k_2.n(f0, A0[0]); made for a resolver context (c) and a Java package (jPackage).
package ml;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class p_2 {
    public static final KProperty[] A0 = {
            Reflection.property1(new PropertyReference1Impl(p_2.class, "binaryClasses", "getBinaryClasses()Ljava/util/Map;", 0))
    };

    public Function0<? extends java.util.Map<String, ?>> f0;
    public ac.x_2 c;
    public fl.w_2 jPackage;

    public p_2() {
    }

    public p_2(ac.x_2 c, fl.w_2 jPackage) {
        this.c = c;
        this.jPackage = jPackage;
    }
}
