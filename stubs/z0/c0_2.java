// Stand-in for androidx.compose.runtime's DisposableEffectImpl (Jetpack Compose) under R8's name
// z0.c0_2: remembered, it runs its effect (DisposableEffectScope -> DisposableEffectResult); forgotten,
// it disposes the result.
package z0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.RememberObserver;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c0_2 implements RememberObserver {
    private final kotlin.jvm.functions.Function1 effect;
    private Object result;

    public c0_2(kotlin.jvm.functions.Function1 effect) { this.effect = effect; }

    @Override public void onRemembered() { result = effect.invoke(new e0_2()); }

    @Override public void onForgotten() {
        if (result instanceof DisposableEffectResult) ((DisposableEffectResult) result).dispose();
        result = null;
    }

    @Override public void onAbandoned() { }
}
