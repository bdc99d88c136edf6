// Stand-in for kotlin.NoWhenBranchMatchedException (Kotlin stdlib: a `when` that matched no branch)
// under the invented name the files use; the boolean is the merged constructor's tag.
package app.errors;

public class UnsupportedOperationError extends kotlin.NoWhenBranchMatchedException {
    public UnsupportedOperationError(boolean tag) {
    }
}
