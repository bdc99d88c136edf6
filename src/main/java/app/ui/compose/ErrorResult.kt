package app.ui.compose

/**
 * Failure case of ResultState holding a numeric code and a message.
 */
data class ErrorResult(val errorCode: Int, val message: String) : ResultState() {
    override fun toString(): String = "Error(errorCode=$errorCode, message=$message)"
}
