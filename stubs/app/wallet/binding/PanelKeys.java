// Stand-in for Hilt's generated view-model key module (KeyModule) under the invented name app.wallet.binding.PanelKeys: the
// generated component (the tree's app/di3/FeatureFlags) reads its Compose stability field to load the class.
package app.wallet.binding;

public final class PanelKeys {
    public static final int $stable = 0;

    private PanelKeys() {
    }
}
