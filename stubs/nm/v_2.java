// Stand-in for kotlin-reflect's KotlinType under R8's name nm.v_2: f0() = getConstructor.
package nm;

public abstract class v_2 {
    public abstract k0_2 f0();
}
