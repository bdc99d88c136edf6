// Stand-ins for WalletKit's models that the tree's WalletPayHelper takes: the core client wrapper
// (Wallet.Params.Init: its core), an init failure, and a session request's response (its topic and a
// JSON-RPC result or error).
package walletmodel

import com.valtatix.android.CoreInterface

data class CoreClientWrapper(val core: CoreInterface)

data class InitFailure(val throwable: Throwable)

sealed class ResponseResult

data class ResponseSuccess(val id: Long, val result: String) : ResponseResult()

data class ResponseError(val id: Long, val message: String) : ResponseResult()

data class SessionResponse(val topic: String, val result: ResponseResult)
