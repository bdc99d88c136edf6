// Stand-in under R8's name xb.b_2 for OkHttp's MediaType companion (k = MediaType.get) and Compose foundation's BorderStroke (a),
// with kotlin-reflect's ReflectClassStructure merged in: q(visitor, annotation) = processAnnotation (loads the annotation
// into a method's visitor, then its arguments), r(argumentVisitor, annotation, class) = processAnnotationArguments (each
// of the annotation class's methods, by name, with the value the annotation gives it).
package xb;

public final class b_2 {
    private b_2() {}

    /** Compose foundation's BorderStroke(width, color) (see BorderStrokeKt). */
    public static app.keypress.BorderStroke a(float width, long color) {
        return BorderStrokeKt.a(width, color);
    }

    public static void q(com.google.firebase.messaging.y_2 visitor, java.lang.annotation.Annotation annotation) {
        Class<?> annotationClass = n7.e_2.m(n7.e_2.j(annotation));
        pb.o_2.Loaded argumentVisitor = visitor.visitAnnotation(fl.c_2.a(annotationClass), new el.a_2(annotation));
        if (argumentVisitor != null) {
            r(argumentVisitor, annotation, annotationClass);
        }
    }

    public static void r(pb.o_2.Loaded visitor, java.lang.annotation.Annotation annotation, Class<?> annotationClass) {
        for (java.lang.reflect.Method method : annotationClass.getDeclaredMethods()) {
            try {
                visitor.visit(xl.f_2.e(method.getName()), method.invoke(annotation));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static kn.z_2 k(String text) {
        return kn.z_2.get(text);
    }
}
