// Stand-in for a library type that reports a score (invented name; nothing in the tree implements
// it); FieldComparator kind 18 orders these by score, highest first.
package scoring;

public interface ScoredItem {
    double score();
}
