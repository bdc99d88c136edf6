// Stand-in for Kotlin's KCallable (kotlin.reflect) under R8's name qk.l_2: a callable with a name.
package qk;

public interface l_2 {
    String getName();
}
