// Stand-in for kotlin-reflect's ReflectJvmMapping.getJavaType / TypesJVMKt.javaType under the invented name
// reflection.TypeConversions, handing on to the real kotlin-reflect.
package reflection;

import java.lang.reflect.Type;

public final class TypeConversions {
    private TypeConversions() {
    }

    public static Type toJavaType(FunctionRef typeRef) {
        return kotlin.reflect.jvm.ReflectJvmMapping.getJavaType((kotlin.reflect.KType) typeRef);
    }
}
