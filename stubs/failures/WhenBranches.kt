// Stand-in for Kotlin's NoWhenBranchMatchedException thrower under the invented name failures.WhenBranches.
package failures

object WhenBranches {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
