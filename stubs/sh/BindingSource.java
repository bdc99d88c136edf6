// Stand-in for Hilt's generated-component marker (GeneratedComponent) under the invented name sh.BindingSource,
// as the tree's app/di3/BindingHolder implements it; it declares no member.
package sh;

public interface BindingSource {
}
