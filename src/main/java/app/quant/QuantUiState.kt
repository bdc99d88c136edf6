/*
 * Holds the immutable screen state for the quant dashboard, from load phase and access flags
 * through bots, pair filter, creation form and detail view to pending actions; changes produce a
 * new instance via copy, as loadStrategies does for legacyActive.
 */
package app.quant

import app.quant2.Curve2Engine
import app.quant2.OverviewDto
import app.quant2.StatusDto
import quant.QuantPreset

/**
 * errorKind has no default, so every construction must supply it; investmentInput is kept as text
 * and starts at "100".
 */
data class QuantUiState(
    val phase: LoadState = LoadState.IDLE,
    val errorKind: LoginState,

    val hasAccess: Boolean = false,
    val kycPromptVisible: Boolean = false,

    val overview: OverviewDto? = null,
    val curve: List<Curve2Engine> = emptyList(),

    // 机器人
    val bots: List<QuantStrategy> = emptyList(),
    val summary: Any? = null,
    val selectedSymbol: String? = null,

    // 交易对筛选
    val availablePairs: List<String> = emptyList(),

    // 创建表单
    val presets: List<QuantPreset> = emptyList(),
    val eligibility: Any? = null,
    val investmentInput: String = "100",
    val quoteBalance: Double = 0.0,
    val quoteCoin: String? = null,

    val detailRuntime: StatusDto? = null,
    val detailPerf: MyStats? = null,

    // 仍在运行的旧体系策略
    val legacyActive: List<LegacyStrategy> = emptyList(),
    val legacyDismissed: Boolean = false,

    val refreshing: Boolean = false,

    // 操作中
    val busy: Boolean = false,
    val lastActionOk: Boolean? = null,
    val rawError: Any? = null
)
