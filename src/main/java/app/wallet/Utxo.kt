package app.wallet

/**
 * One unspent Bitcoin output of an account address: the transaction and output index that hold it
 * and its value in satoshis. Coin selection takes the largest first (FieldComparator kind 2).
 */
data class Utxo(
    @JvmField val txid: String,
    @JvmField val vout: Int,
    @JvmField val valueSat: Long,
)
