// Stand-in for kotlin.jvm.internal.Lambda (Kotlin stdlib) under the name R8 gave it. It extends
// the real class.
package kotlin.jvm.internal;

public abstract class n_2 extends Lambda<Object> {
    public n_2(int arity) {
        super(arity);
    }
}
