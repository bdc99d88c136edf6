// Stand-in for androidx.activity's ActivityResultRegistryOwner under R8's name i.h_2: a() = its
// registry (getActivityResultRegistry, as f.j_2).
package i;

public interface h_2 extends androidx.activity.result.ActivityResultRegistryOwner {
    default f.j_2 a() { return new f.j_2(getActivityResultRegistry()); }
}
