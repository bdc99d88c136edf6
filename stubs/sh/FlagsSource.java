// Stand-in for one of Hilt's generated entry-point interfaces (a component's injector marker) under the invented name sh.FlagsSource, as the tree's app/di3/FeatureFlags (the generated component) implements it; it declares no member.
package sh;

public interface FlagsSource {
}
