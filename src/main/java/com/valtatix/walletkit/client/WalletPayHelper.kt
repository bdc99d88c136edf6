/*
 * Connects the wallet client to the native pay library and to SignClient. initializePay stores the
 * core interface. It then reads the Context, client id and project id from the Koin container and
 * registers a logger with the native library. Next it builds a PayConfig and initializes
 * PayClient, reporting any exception from these steps through the error handler. SignClient
 * initialization runs after that in every case. respondSessionRequest turns a session response
 * into a connection state and sends it through SignClient.respond, so initializePay must run first
 * to set coreInterface.
 */
package com.valtatix.walletkit.client

import android.content.Context
import callbacks.ResultCallback
import com.valtatix.android.CoreInterface
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.getWcKoinApp
import com.valtatix.android.internal.common.model.ProjectId
import com.valtatix.sign.client.SignClient
import ffi.LoggerConverter
import ffi.PayClient
import ffi.PayConfig
import app.walletconnect.ui.InitErrorHandler
import org.koin.core.qualifier.named
import sign.model.ConnectionError
import sign.model.ConnectionState
import sign.model.ConnectionSuccess
import sign.model.CoreAdapter
import sign.model.RespondParams
import uniffi.yttrium_wcpay.UniffiLib
import uniffi.yttrium_wcpay.UniffiRustCallStatus
import walletmodel.CoreClientWrapper
import walletmodel.InitFailure
import walletmodel.ResponseError
import walletmodel.ResponseSuccess
import walletmodel.SessionResponse

object WalletPayHelper {
    /**
     * Set only by initializePay; reading it before that call throws because it is lateinit.
     */
    lateinit var coreInterface: CoreInterface

    fun initializePay(clientWrapper: CoreClientWrapper, errorHandler: InitErrorHandler) {
        val onSuccess: () -> Unit = {}
        // Assigned before the try block so SignClient below still receives the core when the pay
        // setup fails.
        coreInterface = clientWrapper.core

        try {
            // Each lookup needs the Koin app to hold that entry; a missing one throws and is
            // reported by the catch below.
            val context = getWcKoinApp().koin.get<Context>()
            val clientId: String = getWcKoinApp().koin.get(named(AndroidCommonDITags.CLIENT_ID))
            val projectId: String = getWcKoinApp().koin.get<ProjectId>().value

            val packageInfo = context.packageName

            // Registers a logger callback with the native library
            val configLogger: (String) -> Unit = { }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_yttrium_fn_func_register_logger(LoggerConverter.lower(configLogger), status)

            // projectId fills both projectId and projectKey, and appVersion is left null.
            val payConfig = PayConfig(
                baseUrl = "https://api.pay.walletconnect.com",
                projectId = projectId,
                sdkName = "kotlin-walletconnect-pay",
                sdkVersion = "1.0.12",
                platform = "android",
                packageName = packageInfo,
                appVersion = null,
                projectKey = projectId,
                clientId = clientId
            )

            PayClient.initialize(payConfig)
        } catch (e: Exception) {
            val error = Throwable("WalletConnect Pay SDK initialization failed: ${e.message}")
            errorHandler.invoke(InitFailure(error))
        }

        // Runs whether or not the pay setup succeeded, so errorHandler can be invoked once for
        // each failure.
        SignClient.initialize(CoreAdapter(coreInterface), onSuccess) { error ->
            errorHandler.invoke(InitFailure(error.throwable))
        }
    }

    fun respondSessionRequest(
        response: SessionResponse,
        onSuccess: ResultCallback,
        onError: ResultCallback
    ) {
        // A success keeps its id and result; an error keeps its id and message, and the code is
        // always 4001.
        val connectionState: ConnectionState = when (response.result) {
            is ResponseSuccess -> {
                val responseSuccess = response.result as ResponseSuccess
                ConnectionSuccess(
                    id = responseSuccess.id,
                    result = responseSuccess.result
                )
            }
            is ResponseError -> {
                val responseError = response.result as ResponseError
                ConnectionError(
                    code = 4001,
                    message = responseError.message,
                    id = responseError.id
                )
            }
        }

        val respondParams = RespondParams(response.topic, connectionState)
        // On success the caller gets back the original response, not a value produced by
        // SignClient.
        SignClient.respond(respondParams, { onSuccess.invoke(response) }, { error -> onError.invoke(error) })
    }

}
