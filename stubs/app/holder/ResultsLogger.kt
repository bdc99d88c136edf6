// Stand-in for the WalletConnect Sign SDK's failure callback of a proposal's rejection (an R8-merged lambda, kind 11)
// under the invented name app.holder.ResultsLogger: logs the error on the session engine, then hands it on.
package app.holder

class ResultsLogger(
    private val engine: mf.w0_2,
    private val proposal: bf.a_2,
    private val onFailure: Function1<*, *>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?): Any? {
        engine.logger.error("Sending session rejection error on ${proposal.topicInfo.topic}: $error")
        (onFailure as (Any?) -> Any?)(error)
        return Unit
    }
}
