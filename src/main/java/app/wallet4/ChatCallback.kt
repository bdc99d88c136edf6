package app.wallet4

/**
 * Declares no members, so implementing it adds nothing to a class.
 */
interface ChatCallback
