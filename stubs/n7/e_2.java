// Stand-in for kotlin.jvm.JvmClassMappingKt (Kotlin stdlib) under the name R8 gave it: j(annotation) =
// annotationClass, m(kclass) = its Java class; both hand on to the stdlib.
package n7;

public final class e_2 {
    private e_2() {
    }

    public static kotlin.reflect.KClass<? extends java.lang.annotation.Annotation> j(java.lang.annotation.Annotation annotation) {
        return kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static <T> Class<T> m(kotlin.reflect.KClass<T> kclass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kclass);
    }
}
