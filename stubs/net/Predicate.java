// Stand-in for RxJava's BiPredicate (test two values) under the invented name the files use.
package net;

public interface Predicate {
    boolean test(Object left, Object right);
}
