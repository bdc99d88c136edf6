// Stand-in for kotlin-reflect's type-constructor equality (KotlinTypeChecker.TypeConstructorEquality)
// under the invented name compare.EqualityChecker: whether two type constructors count as equal.
package compare;

import model.TypeNode;

public interface EqualityChecker {
    boolean areEqual(TypeNode left, TypeNode right);
}
