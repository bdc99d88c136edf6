package `as`

/** Runs the owner's first query for step 0 and its second query for any other step. */
class DualStepContinuation(
    private val stepIndex: Int,
    private val owner: DualQueryService,
) {
    /**
     * Any step other than 0, including negatives, runs the second query.
     */
    suspend operator fun invoke(): Any? =
        if (stepIndex == 0) owner.queryBtcBalance() else owner.queryTrxBalance()
}
