// Stand-in for Guava's ImmutableMap (Dagger's MapBuilder builds one) under the invented name bb.BonusUtils:
// a map that can't be changed once built; bb.IndexedProviderG is the one kind.
package bb;

public abstract class BonusUtils extends java.util.AbstractMap<Object, Object> {
}
