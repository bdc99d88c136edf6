// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (Kotlin stdlib) under the name R8 gave
// it; R8 also moved the flags argument forward. It extends the real class.
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
