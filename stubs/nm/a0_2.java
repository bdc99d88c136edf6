// Stand-in for kotlin-reflect's SimpleType under R8's name nm.a0_2 (a class's default type is one).
package nm;

public abstract class a0_2 extends x0_2 {
}
