// Stand-in for kotlin-reflect's callable descriptor under the invented name types.Resolver: one side of an
// override check, handed to matching.MatchContext; no member of it is called.
package types;

public interface Resolver {
}
