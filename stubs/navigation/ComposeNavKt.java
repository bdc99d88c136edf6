// Stand-in for hilt-navigation-compose's createHiltViewModelFactory(owner) (lowered form) under the
// invented name navigation.ComposeNavKt.getScopeOrNull: the factory the owner makes its view models with
// (its default factory, as s7.u0_2.g takes it).
package navigation;

public final class ComposeNavKt {
    private ComposeNavKt() { }
    public static factory.ScopedFactory getScopeOrNull(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        return new factory.ScopedFactory(s7.u0_2.g(owner, composer));
    }
}
