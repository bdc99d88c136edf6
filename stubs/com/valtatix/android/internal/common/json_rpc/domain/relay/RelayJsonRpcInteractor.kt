// Stand-in for the WalletConnect core SDK's RelayJsonRpcInteractor (renamed package): the callback
// lambdas R8 kept on it as statics. D, t and g are its success callbacks (app.chart.ThunkAction kinds
// 1-3): each runs the callback it captured and answers Unit.
package com.valtatix.android.internal.common.json_rpc.domain.relay

class RelayJsonRpcInteractor {
    companion object {
        @JvmStatic
        fun D(onSuccess: kk.a_2): Any? {
            onSuccess.invoke()
            return Unit
        }

        @JvmStatic
        fun t(onSuccess: kk.a_2): Any? {
            onSuccess.invoke()
            return Unit
        }

        @JvmStatic
        fun g(onSuccess: kk.a_2): Any? {
            onSuccess.invoke()
            return Unit
        }
    }
}
