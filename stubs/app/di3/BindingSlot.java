// Stand-in for Dagger's provider slot of a generated component (a SwitchingProvider field) under the invented
// name app.di3.BindingSlot, as the tree's app/di3/BindingHolder holds 39 of them; no member of it is called.
package app.di3;

public interface BindingSlot {
}
