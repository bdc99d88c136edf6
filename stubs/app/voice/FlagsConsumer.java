// Stand-in for one of Hilt's generated entry-point interfaces under the invented name app.voice.FlagsConsumer, as the tree's app/di3/FeatureFlags implements it; it declares no member.
package app.voice;

public interface FlagsConsumer {
}
