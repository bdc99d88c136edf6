// Stand-in for kotlin.coroutines.CoroutineContext.Element (Kotlin stdlib) under the name R8 gave it.
package bk;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element {
}
