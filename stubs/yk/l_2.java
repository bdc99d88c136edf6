// Stand-in for kotlin-reflect's JVM built-ins customizer under R8's name yk.l_2: f(classDescriptor) =
// the lazy Java class descriptor that the class maps to (null when none).
package yk;

public interface l_2 {
    ml.i_2 f(cl.c0_2 descriptor);
}
