// Stand-in for the WalletConnect core SDK's CoreProtocol (renamed package): the Koin definitions of its
// set-up that bind a value the app hands in (app.chart.ContentLambda kinds 2, 3 and ComposeLambdaHost 0 call them with the
// captured value, the Koin scope and the parameters): each gives that value.
package com.valtatix.android

object CoreProtocol {
    @JvmStatic
    fun c(value: String, scope: op.a_2, params: kp.a_2): String = value

    @JvmStatic
    fun j(value: String, scope: op.a_2, params: kp.a_2): String = value

    /** The app metadata definition (app.walletui.ComposeLambdaHost kind 0). */
    @JvmStatic
    fun h(value: Core.Model.AppMetaData, scope: op.a_2, params: kp.a_2): Core.Model.AppMetaData = value
}
