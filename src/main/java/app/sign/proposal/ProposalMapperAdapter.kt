/*
 * Adapts the static ProposalRepository.mapProposalDaoToProposalVO to a fourteen-argument function
 * that row mappers can call with untyped column values. invoke casts each argument to the mapper's
 * parameter type and passes the receiver given at construction as the repository.
 */
package app.sign.proposal

import com.valtatix.sign.common.model.vo.proposal.ProposalVO
import kotlin.jvm.internal.j_2

class ProposalMapperAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseSelector: Int
) : j_2(arity, flags, owner, receiver, name, signature),
    Function14<Long?, String, String, String, String, Any?, String, Any?, String, Any?, String?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Long?,
        p2: String,
        p3: String,
        p4: String,
        p5: String,
        p6: Any?,
        p7: String,
        p8: Any?,
        p9: String,
        p10: Any?,
        p11: String?,
        p12: Any?,
        p13: Any?,
        p14: Any?,
    ): ProposalVO {
        // Every caseSelector value reaches the same call. A null first argument fails at !!, a
        // non-null value of the wrong type fails its cast, and the nullable casts let null
        // through.
        when (caseSelector) {
            0, 1 -> return ProposalRepository.mapProposalDaoToProposalVO(
                receiver as ProposalRepository,
                p1!!.toLong(),
                p2,
                p3,
                p4,
                p5,
                p6 as List<String>,
                p7,
                p8 as String?,
                p9,
                p10 as Map<String, String>?,
                p11,
                p12 as Long?,
                p13 as Map<String, List<String>>?,
                p14 as List<String>?
            )

            else ->
                return ProposalRepository.mapProposalDaoToProposalVO(
                    receiver as ProposalRepository,
                    p1!!.toLong(),
                    p2,
                    p3,
                    p4,
                    p5,
                    p6 as List<String>,
                    p7,
                    p8 as String?,
                    p9,
                    p10 as Map<String, String>?,
                    p11,
                    p12 as Long?,
                    p13 as Map<String, List<String>>?,
                    p14 as List<String>?
                )
        }
    }
}
