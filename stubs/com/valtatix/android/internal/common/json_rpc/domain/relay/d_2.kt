// The fund password check's biometric outcome listener (app.voice.FundPasswordCheck kind 4) under
// the name R8 gave it in this library package: a passed prompt gives the remembered fund password
// to onResult (no readable password asks for the reset page through needReset); a cancelled or
// failed prompt calls onCancel.
package com.valtatix.android.internal.common.json_rpc.domain.relay

import account.settings.FundPasswordVault
import androidx.compose.runtime.MutableState
import app.ui.compose.Success

class d_2(
    private val vault: FundPasswordVault,
    private val onResult: Function1<Any?, Any?>,
    private val onCancel: Function0<Any?>,
    private val needReset: MutableState<Boolean>,
) : kk.l_2 {
    override fun invoke(result: Any?): Any? {
        if (result is Success) {
            val password = vault.retrieve()
            if (password != null) onResult(password) else needReset.value = true
        } else {
            onCancel()
        }
        return Unit
    }
}
