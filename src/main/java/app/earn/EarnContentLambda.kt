package app.earn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.prediction.PredictionRoundData
import app.prediction.showPredictionCard
import app.trading.DigitalHumanBroker
import app.wallet.AssetDetailUiState
import app.wallet4.PriceSparkline
import app.presets.ColorPalette
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.EarnProduct

/**
 * Item and button contents that R8 merged into one class, picked by [kind]; [first] and [second]
 * are what that kind captured. Kind 0 is the Earn product card's content (the product and the view
 * model), kind 1 the Earn screen's scaffold content (the view model and its collected state), kind 5
 * the prediction list's round card (the round and the ticking clock the card counts down on), kind 12
 * the trading room's head (its digital human and the back action), kind 14 the asset detail list's price chart (its
 * state and the asset's view model).
 */
class EarnContentLambda(val kind: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Unit> {

    /** The Earn screen's content (EarnComposables.EarnScreen): [viewModel]'s summary, products and dialogs. */
    constructor(viewModel: EarnViewModel, state: State<*>) : this(1, viewModel, state)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> productCard(first as EarnProduct, second as EarnViewModel)
            1 -> earnScreen(scope as PaddingValues, first as EarnViewModel, (second as State<*>).value as EarnUiState, composer as runtime.Composer)
            5 -> showPredictionCard(first as PredictionRoundData, (second as z0.b1_2).f(), composer as z0.n_2, 0)
            12 -> roomHead(first as DigitalHumanBroker, second as () -> Any?)
            14 -> assetChart((first as State<*>).value as AssetDetailUiState)
            else -> throw IllegalStateException("EarnContentLambda kind $kind")
        }
    }

    /** The asset detail list's chart (TabListContent): the asset's 7-day prices, green when they rose, red when they fell. */
    private fun assetChart(asset: AssetDetailUiState) {
        val prices = asset.sparkline7d.mapNotNull { (it as? Number)?.toDouble() }
        PriceSparkline(prices, if (asset.changePositive) ColorPalette.Positive else ColorPalette.Negative, Modifier.fillMaxWidth().height(120.dp))
    }

    /** The trading room's head: back ([onBack]), whose room it is, the human's role, tag and bio. */
    private fun roomHead(human: DigitalHumanBroker, onBack: () -> Any?) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row {
                TextButton(onClick = { onBack() }) { Text("←") }
                Text("${human.name} 的交易室", fontWeight = FontWeight.SemiBold)
            }
            Text("${human.role} · ${human.tag}")
            Text(human.bio)
        }
    }

    /**
     * A product: name, APY, what the user holds and earned today, and its deposit and redeem buttons. Amounts
     * show to six decimals, as the first commit's deposit dialog shows the available amount and fills it in
     * (AvailableAmountContent, DoubleFormatAction kind 1).
     */
    private fun productCard(product: EarnProduct, viewModel: EarnViewModel) {
        Column(Modifier.padding(16.dp)) {
            Text(product.displayName ?: product.coinName, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.earn_apy_format, String.format("%.2f", product.apy)))
            Text(stringResource(R.string.earn_holding_format, String.format("%.6f", product.totalBalance), product.coinName))
            Text(stringResource(R.string.earn_today_format, String.format("%.6f", product.todayEarnings)))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { EarnProductAction(viewModel, product, 0).invoke() }) { EarnComposables.DepositLambda.invoke() }
                OutlinedButton(onClick = { EarnProductAction(viewModel, product, 1).invoke() }) { EarnComposables.RedeemLambda.invoke() }
            }
        }
    }

    /** The summary, the product cards, and the deposit or redeem dialog of the selected product when one is open. */
    private fun earnScreen(padding: PaddingValues, viewModel: EarnViewModel, state: EarnUiState, composer: runtime.Composer) {
        Column(Modifier.padding(padding).padding(16.dp)) {
            state.summary?.let { summary ->
                Text(stringResource(R.string.earn_total_asset_format, String.format("%.6f", summary.totalAsset)), fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.earn_today_format, String.format("%.6f", summary.todayEarnings)))
                Text(stringResource(R.string.earn_total_earnings_format, String.format("%.6f", summary.totalEarnings)))
            }
            if (state.isLoading) CircularProgressIndicator()
            for (product in state.publicProducts) {
                Spacer(Modifier.height(8.dp))
                EarnComposables.EarnProductCard(product, viewModel, composer, 0)
            }
        }
        val selected = state.selectedProduct ?: return
        if (state.showDeposit) {
            EarnComposables.EarnDialogContent(selected, true, functions.Function1 { EarnOrderLauncher(viewModel, selected, 0).invoke(it as Double) },
                EarnDismissAction(viewModel, 0), composer, 0)
        } else if (state.showRedeem) {
            EarnComposables.EarnDialogContent(selected, false, functions.Function1 { EarnOrderLauncher(viewModel, selected, 1).invoke(it as Double) },
                EarnDismissAction(viewModel, 1), composer, 0)
        }
    }
}
