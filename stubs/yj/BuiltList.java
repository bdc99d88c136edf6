// Stand-in for kotlin.collections.builders.ListBuilder (Kotlin stdlib) under the name the files
// use: a list built by buildList.
package yj;

public final class BuiltList extends java.util.ArrayList<Object> {
}
