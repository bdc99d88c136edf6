// Stand-in for a Kotlin lambda type R8 named a5.c1_2: DataStore's onComplete callback, handed the scope's cause.
package a5;

public interface c1_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
