// Stand-in for Jetpack Compose ui's TextToolbar under R8's name app.lambda.w2_2 (see app.lambda.t1_2).
package app.lambda;

public interface w2_2 {
}
