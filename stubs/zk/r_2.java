// Stand-in for kotlin-reflect's ConstructorDescriptor under R8's name zk.r_2: c_3(substitutor) = substitute.
package zk;

public interface r_2 extends c_2 {
    Object c_3(nm.t0 substitutor);
}
