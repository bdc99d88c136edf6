// Stand-in for Kotlin's when-exhaustiveness failure under the invented name app.rx.Failures.
package app.rx

object Failures {
    @JvmStatic
    fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()
}
