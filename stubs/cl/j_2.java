// Stand-in for kotlin-reflect's AbstractClassDescriptor under R8's name cl.j_2: a class descriptor
// (l() = getTypeConstructor, from cl.c0_2).
package cl;

public interface j_2 extends c0_2 {
}
