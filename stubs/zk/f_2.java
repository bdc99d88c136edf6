// Stand-in for kotlin-reflect's ClassifierDescriptor under R8's name zk.f_2: a() = getOriginal.
package zk;

public interface f_2 {
    f_2 a();
}
