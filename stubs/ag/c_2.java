// Stand-in for a Kotlin lambda class R8 named ag.c_2: a lazy list's item key (app.core.DispatchLambda kinds 1, 2 and 5
// hand it the item at an index).
package ag;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
