// Stand-in for kotlin-reflect's DescriptorEquivalenceForOverrides under the invented name matching.Matcher:
// two type parameters are equivalent when they are the same, or stand at the same index of the two callables
// being compared.
package matching;

import types.Wrapper;

public final class Matcher {
    public static final Matcher INSTANCE = new Matcher();

    public boolean matches(Wrapper a, Wrapper b, boolean allowCopiesFromTheSameDeclaration, MatchContext context) {
        if (a.equals(b)) {
            return true;
        }
        if (a.getIndex() != b.getIndex()) {
            return false;
        }
        Object left = a.getContainingDeclaration();
        Object right = b.getContainingDeclaration();
        return (left == context.first && right == context.second) || (left == context.second && right == context.first)
                || (allowCopiesFromTheSameDeclaration && left != null && left.equals(right));
    }
}
