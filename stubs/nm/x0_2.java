// Stand-in for kotlin-reflect's UnwrappedType under R8's name nm.x0_2: a type as it is, not a wrapper
// around another one.
package nm;

public abstract class x0_2 extends v_2 {
}
