// Stand-in for kotlin-reflect's KotlinType under R8's name nm.v_2: f0() = getConstructor, Q() =
// getArguments (type projections, nm.n0_2), g0() = isMarkedNullable, getAnnotations (none: the stand-in
// types carry no annotations), h0(refiner) = refine (the stand-in's types are final as they are: the type itself).
package nm;

public abstract class v_2 {
    public abstract k0_2 f0();

    public abstract java.util.List<? extends n0_2> Q();

    public abstract boolean g0();

    public Iterable<?> getAnnotations() {
        return al.h_2.a;
    }

    public v_2 h0(om.f_2 refiner) {
        return this;
    }
}
