// Stand-in for one of Hilt's generated entry-point interfaces under the invented name app.exchange2.FlagsInjector, as the tree's app/di3/FeatureFlags implements it; it declares no member.
package app.exchange2;

public interface FlagsInjector {
}
