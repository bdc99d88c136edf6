// Stand-in for Dagger's Factory (dagger.internal: a provider that builds a new instance on each get()) under
// the invented name di.Factory.
package di;

public interface Factory extends inject.Provider {
}
