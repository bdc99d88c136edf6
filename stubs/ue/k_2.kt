// Stand-in for the WalletConnect Sign client's error model under R8's name ue.k_2: e is the throwable
// the call failed with (WalletKit hands it on as Wallet.Model.Error).
package ue

class k_2(@JvmField val e: Throwable)
