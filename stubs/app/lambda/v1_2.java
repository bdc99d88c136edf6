// Stand-in for a Compose effect holder under R8's name app.lambda.v1_2: the block (a) run when it is disposed.
package app.lambda;

public class v1_2 {
    public final kotlin.jvm.functions.Function0<?> a;

    public v1_2(kotlin.jvm.functions.Function0<?> a) {
        this.a = a;
    }
}
