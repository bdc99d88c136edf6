// Stand-in for kotlin.collections.ArrayDeque (Kotlin stdlib) under the name R8 gave it. The real
// class is final, so this is a plain resizable list; the files only pass it on.
package xj;

public class k_2 extends java.util.ArrayList<Object> {
}
