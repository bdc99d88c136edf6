// Stand-in for activity-compose's LocalActivityResultRegistryOwner under R8's name g.h_2: a = the
// composition local (null unless provided; callers then look for an owner among the context's wrappers).
package g;

public final class h_2 {
    private h_2() { }

    public static final z0.f2_2<i.h_2> a = new z0.f2_2<>(() -> null);
}
