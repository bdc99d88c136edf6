// Stand-in for kotlin.collections.builders.SetBuilder (Kotlin stdlib) under the name the files
// use: an insertion-ordered set of strings, with EMPTY as the shared empty one.
package yj;

public final class LinkedStringSet extends java.util.LinkedHashSet<String> {
    public static final LinkedStringSet EMPTY = new LinkedStringSet();
}
