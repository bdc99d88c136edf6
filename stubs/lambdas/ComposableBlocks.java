// Stand-in for rememberComposableLambda (Jetpack Compose runtime) under the invented name
// lambdas.ComposableBlocks.remember(key, block, composer): the composable lambda remembered in the
// composer's slot, its block replaced by the current one on each pass.
package lambdas;

public final class ComposableBlocks {
    private ComposableBlocks() { }
    public static ComposableBlock remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object old = composer.rememberedValue();
        if (old instanceof ComposableBlock) { ((ComposableBlock) old).update(block); return (ComposableBlock) old; }
        ComposableBlock created = new ComposableBlock(true, key, block);
        composer.updateRememberedValue(created);
        return created;
    }
}
