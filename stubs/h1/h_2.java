// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (Jetpack Compose) under R8's
// name h1.h_2: a composable lambda (tracked, key, block) that calls its block with the composer
// and changed flags; the invented ComposableLambda names extend it.
package h1;

import kotlin.jvm.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h_2 implements androidx.compose.runtime.internal.ComposableLambda, kotlin.jvm.internal.FunctionBase, Function0, Function1, Function2, Function3, Function4, Function5 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public h_2(boolean tracked, int key, Object block) { this.tracked = tracked; this.key = key; this.block = block; }
    public h_2(int key, boolean tracked, Object block) { this(tracked, key, block); }

    public void update(Object block) { this.block = block; }

    /** The arity of the wrapped block, so that Kotlin's casts to a function type of that arity pass. */
    @Override public int getArity() {
        if (block instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase) block).getArity();
        if (block instanceof Function5) return 5;
        if (block instanceof Function4) return 4;
        if (block instanceof Function3) return 3;
        if (block instanceof Function2) return 2;
        if (block instanceof Function1) return 1;
        return 0;
    }

    private androidx.compose.runtime.Composer composer() { return composestub.Composition.composer(); }
    @Override public Object invoke() {
        if (block instanceof Function2) return ((Function2) block).invoke(composer(), 0);
        return ((Function0) block).invoke();
    }
    @Override public Object invoke(Object a) {
        if (block instanceof Function3) return ((Function3) block).invoke(a, composer(), 0);
        if (block instanceof Function2 && !(a instanceof androidx.compose.runtime.Composer)) return ((Function2) block).invoke(composer(), 0);
        return ((Function1) block).invoke(a);
    }
    @Override public Object invoke(Object a, Object b) { return ((Function2) block).invoke(a, b); }
    @Override public Object invoke(Object a, Object b, Object c) { return ((Function3) block).invoke(a, b, c); }
    /** The one-argument lambda's call as R8 ordered it: d(changed, argument, composer) = invoke(argument, composer, changed). */
    public Object d(int changed, Object argument, androidx.compose.runtime.Composer composer) { return invoke(argument, composer, changed); }
    @Override public Object invoke(Object a, Object b, Object c, Object d) { return ((Function4) block).invoke(a, b, c, d); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object e) { return ((Function5) block).invoke(a, b, c, d, e); }
}
