// Stand-in for Kotlin's NoWhenBranchMatchedException thrower under the invented name failures.WhenErrors.
package failures

object WhenErrors {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
