/*
 * Maps an integer action id to one change of the withdraw view model's state, so the UI can hand
 * out one handler per id. Ids 0 to 10 toggle dialogs and sheets, clear messages, start the 2FA
 * load, fill the maximum amount or check the confirmed address tail. Any other id validates the
 * form: address format by chain, then amount against balance and the chain's limits. It stops at
 * the first failure and writes that message to the error field. If everything passes, it opens the
 * confirm dialog with an empty tail, which id 7 later checks.
 */
package app.wallet5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.regex.Pattern

class WithdrawAction(
    private val viewModel: WithdrawViewModel2,
    private val actionId: Int,
) : () -> Unit {
    /**
     * Every branch writes through MutableStateFlow.update, which may rerun its lambda when there
     * is contention, so the lambdas only copy state and have no side effects.
     */
    override fun invoke() {
        when (actionId) {
            0 -> viewModel.mutableState.update {
                it.copy(
                    confirmDialogVisible = true,
                )
            }

            1 -> viewModel.mutableState.update {
                it.copy(
                    tailCheckPassed = false,
                )
            }

            // Ids 2 and 3 both go to clearError.
            2 -> viewModel.clearError()

            3 -> viewModel.clearError()

            4 -> viewModel.clearSearch()

            5 -> {
                // The loading flag is set before the launch, so the sheet shows as loading right
                // away. The coroutine is tied to viewModelScope and is cancelled when the view
                // model is cleared.
                viewModel.mutableState.update {
                    it.copy(
                        verifySheetVisible = true,
                        registered2FALoading = true,
                    )
                }
                viewModel.viewModelScope.launch {
                    viewModel.loadRegistered2FA()
                }
                return
            }

            6 -> {
                // Truncates the balance to 6 places for USDC and 8 for others, then drops trailing
                // zeros. For example, 12.3456789 USDC becomes "12.345678", 3.0 becomes
                // "3.00000000" and then "3", and 0 becomes "0". Rounding DOWN keeps the filled
                // amount at or below the balance.
                viewModel.mutableState.update { state ->
                    val raw = if (state.selectedCoin.equals("USDC", true)) "%.6f" else "%.8f"
                    // Fixed locale keeps '.' as decimal separator so the amount parses back
                    val trimmed = String.format(
                        Locale.ROOT,
                        raw,
                        BigDecimal.valueOf(state.availableBalance)
                            .setScale(if (raw == "%.6f") 6 else 8, RoundingMode.DOWN),
                    )
                        .trimEnd('0').trimEnd('.')
                    state.copy(
                        amount = trimmed,
                    )
                }
                return
            }

            7 -> {
                // The stored address is trimmed and its last six characters are compared with the
                // typed tail, with both uppercased, so "abcdef" matches an address ending in
                // "AbCdEf". An address shorter than six characters is compared whole.
                val state = viewModel.mutableState.value
                val tail =
                    state.address.trim().takeLast(6).uppercase()
                val tail2 =
                    state.confirmAddressTail.uppercase()
                if (tail2 != tail) {
                    // On a mismatch only confirmError is set, and the dialog and tailCheckPassed
                    // stay as they were.
                    viewModel.mutableState.update {
                        it.copy(
                            confirmError = "末 6 位不匹配, 请重新核对地址",
                        )
                    }
                    return
                }
                // tailCheckPassed stays true until id 1 resets it.
                viewModel.mutableState.update {
                    it.copy(
                        tailCheckPassed = true,
                        showConfirmDialog = false,
                        error = null,
                    )
                }
                return
            }

            8 -> viewModel.clearSearch()

            9 -> viewModel.clearSuccess()

            10 -> viewModel.mutableState.update {
                it.copy(
                    verifySheetVisible = false,
                )
            }

            else -> {
                // Each check below returns at its first failure, so only one error message is
                // shown at a time.
                val viewState = viewModel.mutableState.value
                if (viewState.withdrawDisabled) {
                    viewModel.mutableState.update {
                        it.copy(
                            error = "该币种暂不可提现",
                        )
                    }
                    return
                }

                val symbol = viewState.selectedCoin
                val chain = viewState.selectedChain
                val address = viewState.address.trim()

                // 1) 地址校验
                val addrErr = if (address.isBlank()) {
                    "请输入转账地址"
                } else {
                    // The chain name picks the pattern, with no regard to case. Names starting
                    // with tron or trc need "T" plus 33 base58 characters. Names starting with btc
                    // or bitcoin accept a lowercase bc1 address or a legacy address starting with
                    // 1 or 3. Any other chain, such as "ERC20", needs "0x" plus 40 hex digits.
                    if (
                                    !when {
                                        chain.startsWith(
                                                prefix = "tron",
                                                ignoreCase = true
                                            ) || chain.startsWith(
                                                prefix = "trc",
                                                ignoreCase = true
                                            ) -> {
                                            Pattern.compile("^T[1-9A-HJ-NP-Za-km-z]{33}$")
                                                .matcher(
                                                    address
                                                ).matches()
                                        }

                                        chain.startsWith(
                                                prefix = "btc",
                                                ignoreCase = true
                                            ) || chain.startsWith(
                                                prefix = "bitcoin",
                                                ignoreCase = true
                                            ) -> {
                                            Pattern.compile("^(bc1[a-z0-9]{25,59}|[13][a-km-zA-HJ-NP-Z1-9]{25,34})$")
                                                .matcher(
                                                    address
                                                ).matches()
                                        }

                                        else -> Pattern.compile("^0x[0-9a-fA-F]{40}$")
                                                .matcher(
                                                    address
                                                ).matches()
                                    }
                                ) {
                        "地址格式无效"
                    } else {
                        null
                    }
                }
                if (addrErr != null) {
                    viewModel.mutableState.update {
                        it.copy(error = addrErr)
                    }
                    return
                }

                // 2) 金额校验
                val amt = viewState.amount.toDoubleOrNull() ?: 0.0
                if (amt <= 0.0) {
                    viewModel.mutableState.update {
                        it.copy(error = "请输入金额")
                    }
                    return
                }
                if (amt > viewState.availableBalance) {
                    viewModel.mutableState.update {
                        it.copy(error = "余额不足")
                    }
                    return
                }
                // Limits come from the chain option whose code equals the selected chain. A
                // missing option or a limit of 0 means that bound is not checked. For example,
                // with minWithdraw 10, an amount of 5 gets the minimum message, formatted through
                // formatAmount.
                val chainObj = viewState.chainOptions.firstOrNull { it.code == chain }
                val minW = chainObj?.minWithdraw ?: 0.0
                if (minW > 0 && amt < minW) {
                    viewModel.mutableState.update {
                        it.copy(error = "最小提现 ${formatAmount(minW)} $symbol")
                    }
                    return
                }
                val maxW = chainObj?.maxWithdraw ?: 0.0
                if (maxW > 0 && amt > maxW) {
                    viewModel.mutableState.update {
                        it.copy(error = "单笔最大提现 ${formatAmount(maxW)} $symbol")
                    }
                    return
                }

                // When everything passes, the tail and its error are cleared so the confirm dialog
                // opens empty. tailCheckPassed is left untouched here.
                viewModel.mutableState.update {
                    it.copy(
                        error = null,
                        showConfirmDialog = true,
                        confirmAddressTail = "",
                        confirmError = null,
                    )
                }
            }
        }
    }
}
