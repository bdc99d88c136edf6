// Stand-in for one of Hilt's generated entry-point interfaces under the invented name sh.FlagsHost, as the tree's app/di3/FeatureFlags implements it; it declares no member.
package sh;

public interface FlagsHost {
}
