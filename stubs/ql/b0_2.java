// Stand-in for kotlin-reflect's computeJvmSignature (methodSignatureMapping) under R8's name ql.b0_2:
// c(function) = the function's JVM signature ("java/util/List.removeAt(I)Ljava/lang/Object;"), as a
// function stand-in that knows it answers (Signed); null for one that doesn't, as for a function the
// real one can't map.
package ql;

public final class b0_2 {
    /** A function descriptor stand-in that knows its JVM signature. */
    public interface Signed {
        String getJvmSignature();
    }

    private b0_2() {
    }

    public static String c(cl.q0_2 function) {
        return function instanceof Signed ? ((Signed) function).getJvmSignature() : null;
    }
}
