// Stand-in for two library helpers R8 merged under the name jg.n_2: e = Kotlin's
// createCoroutineUnintercepted(block, receiver, completion) (the stdlib's), m = Base58 encoding
// (bitcoinj's Base58.encode).
package jg;

public final class n_2 {
    private n_2() {
    }

    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<kotlin.Unit> e(kotlin.jvm.functions.Function2 block, Object receiver,
            kotlin.coroutines.Continuation completion) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static String m(byte[] bytes) {
        return org.bitcoinj.core.Base58.encode(bytes);
    }
}
