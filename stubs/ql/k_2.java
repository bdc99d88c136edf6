// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor under R8's name
// ql.k_2: L = visitArray, Q = visitClassLiteral, W = visit, c = visitEnd, k = visitEnum,
// l = visitAnnotation.
package ql;

public interface k_2 {
    l_2 L(xl.f_2 name);

    void Q(xl.f_2 name, cm.f_2 value);

    void W(xl.f_2 name, Object value);

    void c();

    void k(xl.f_2 name, xl.b_2 enumClassId, xl.f_2 enumEntryName);

    k_2 l(xl.b_2 classId, xl.f_2 name);
}
