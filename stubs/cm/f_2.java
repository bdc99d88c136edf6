// Stand-in for kotlin-reflect's ClassLiteralValue (an annotation argument of class-literal kind)
// under R8's name cm.f_2: the class it names and its array nesting.
package cm;

public final class f_2 {
    public final xl.b_2 classId;
    public final int arrayDimensions;

    public f_2(xl.b_2 classId, int arrayDimensions) {
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }
}
