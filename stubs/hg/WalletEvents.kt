// Stand-ins for WalletKit's Wallet.Model events under R8's names in hg, as app.holder.TaggedHolder's wallet
// delegate receives them: the walletmodel types by alias (b_2 the relay connection, c_2 an error, o_2 a
// session, r_2 its deletion, s_2 a proposal, u_2 a request, v_2 an update answer, w_2 a settle answer), and the
// expiry events (d_2 a proposal's, e_2 a request's).
package hg

typealias b_2 = walletmodel.ConnectionState
typealias c_2 = com.valtatix.walletkit.client.Wallet.Model.Error
typealias o_2 = walletmodel.Session
typealias r_2 = walletmodel.SessionDelete
typealias s_2 = walletmodel.SessionProposal
typealias u_2 = walletmodel.SessionRequest
typealias v_2 = walletmodel.SessionUpdateResponse
typealias w_2 = walletmodel.SettledSessionResponse

class d_2(@JvmField val pairingTopic: String, @JvmField val proposerPublicKey: String)

class e_2(@JvmField val topic: String, @JvmField val id: Long)
