// Stand-in for activity-compose's rememberLauncherForActivityResult effect (a DisposableEffect
// block) under R8's name a5.t_2, kind 1: registers the contract under the key with the registry,
// keeps the launcher in the holder (g.a_2), hands each result to the current onResult, and
// unregisters when disposed.
package a5;

import androidx.compose.runtime.DisposableEffectResult;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class t_2 implements kk.l_2 {
    public final g.a_2 holder;
    public final f.j_2 registry;
    public final String key;
    public final Object contract;
    public final androidx.compose.runtime.State onResult;
    public final int kind;

    public t_2(g.a_2 holder, f.j_2 registry, String key, Object contract, androidx.compose.runtime.State onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        holder.a = registry.register(key, (androidx.activity.result.contract.ActivityResultContract) contract,
                result -> ((kotlin.jvm.functions.Function1) onResult.getValue()).invoke(result));
        return (DisposableEffectResult) () -> {
            if (holder.a != null) holder.a.unregister();
        };
    }
}
