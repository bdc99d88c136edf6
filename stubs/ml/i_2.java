// Stand-in for kotlin-reflect's LazyJavaClassDescriptor under R8's name ml.i_2: a class descriptor read
// from a Java class. g0 = its resolver context (ac.x_2), e0 = the Java class it reads, f0 = the class
// descriptor it adds as a supertype (null for most classes), I0 = its unsubstituted member scope (ml.n_2,
// lazyjava.LazyJavaScope).
package ml;

public abstract class i_2 implements cl.c0_2 {
    public ac.x_2 g0;
    public reflect.ReflectJavaClass e0;
    public cl.c0_2 f0;
    public lazyjava.LazyJavaScope I0;
}
