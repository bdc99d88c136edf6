// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor under R8's
// name ql.l_2 (no member is called through it yet).
package ql;

public interface l_2 {
}
