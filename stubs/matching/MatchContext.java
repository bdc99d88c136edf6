// Stand-in for the pair of callables that kotlin-reflect's DescriptorEquivalenceForOverrides compares, under
// the invented name matching.MatchContext (R8's merge tag, the two callables).
package matching;

import types.Resolver;

public final class MatchContext {
    public final int kind;
    public final Resolver first;
    public final Resolver second;

    public MatchContext(int kind, Resolver first, Resolver second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
