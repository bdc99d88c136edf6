// Stand-in for kotlin-reflect's ClassDescriptor under R8's name cl.c0_2: l() = getTypeConstructor,
// D() = getDefaultType.
package cl;

public interface c0_2 extends zk.f_2, zk.i_2 {
    nm.k0_2 l();

    nm.a0_2 D();
}
