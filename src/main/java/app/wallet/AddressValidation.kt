package app.wallet

/** The signing service's verdict on an address: its checksummed form, or why it is refused. */
data class AddressValidation(
    val address: String,
    val checksum: String?,
    val message: String?,
    val ok: Boolean,
)
