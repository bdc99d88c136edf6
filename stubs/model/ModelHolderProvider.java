// Stand-in for Dagger's provider of a component's holder (a Provider field of a generated component) under
// the invented name model.ModelHolderProvider.
package model;

public interface ModelHolderProvider extends inject.Provider {
}
