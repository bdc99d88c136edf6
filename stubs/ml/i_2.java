// Stand-in for kotlin-reflect's LazyJavaClassDescriptor under R8's name ml.i_2: a class descriptor read
// from a Java class.
package ml;

public abstract class i_2 implements cl.c0_2 {
}
