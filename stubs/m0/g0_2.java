// Stand-in for a text field's onValueChange under R8's name m0.g0_2: a function of the new value.
package m0;

public interface g0_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
