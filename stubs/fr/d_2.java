// Stand-in for a Kotlin lambda class R8 named fr.d_2: a lazy list's item key (app.core.DispatchLambda kinds 10, 14,
// 15, 21, 23 and 24 hand it the item at an index; listkeys.ItemKeyLambda is one).
package fr;

public interface d_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
