// Stand-in for the WalletConnect Sign SDK's stored session proposal under R8's name bf.a_2: the pairing topic it
// came on (b, also as topicInfo), its id, its expiry and its proposer's public key.
package bf

import com.valtatix.android.internal.common.model.Expiry

data class a_2(
    @JvmField val b: ke.d_2,
    @JvmField val id: Long = 0,
    @JvmField val expiry: Expiry? = null,
    @JvmField val proposerPublicKey: String = "",
) {
    val topicInfo: TopicInfo get() = TopicInfo(b.a)

    data class TopicInfo(val topic: String)
}
