/*
 * Dispatches one two-argument call to a rendering function for prediction, trading, sale, chat,
 * wallet or withdraw screens, chosen by lambdaId. Two untyped slots and an int are stored, and
 * each branch casts first and second to the types it needs. Some constructors fix lambdaId to 9, 5
 * or 7, while others take it from the caller. Several constructors fill first and second in
 * different parameter orders, so the constructor used must match the branch's reading order. Only
 * branch 9 reads the second invoke argument.
 */
package app.prediction;

import java.util.List;

import app.ui.compose.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.chat.event.UiEvent;
import app.chat.render.ItemCardUi;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;
import app.chat.render.ReflectiveAccessor;
import app.sale.ui.CardOption;
import app.sale.ui.EduCard;
import app.sale.ui.InfoCard;
import app.sale.ui.SaleItemState;
import app.trade.SpotTradingComponentsKt;
import v0.r7;
import v0.u5_2;
import app.wallet4.WalletScreens;
import app.wind.WindScreens;
import app.wallet5.WalletDialogs;
import app.wallet5.WithdrawUiState;
import app.wallet5.WithdrawViewModel2;
import z0.e2_2;
import z0.v0_2;

public final class ComposableAction implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    /**
     * Meaning depends on the branch: a list, action, text, card, event or state, cast at the top
     * of each case.
     */
    public final Object first;
    public final Object second;
    /**
     * Passed through as data: the last argument to predictionRoute in branch 0, the int argument
     * of the trading components in branches 1 and 2, the content type in branch 5, and in branch 9
     * the index compared with the current selection.
     */
    public final int number;

    /**
     * Fixes lambdaId to 9, storing the text in first and the selection state in second.
     */
    public ComposableAction(int number, String text, v0_2 selection) {
        this.lambdaId = 9;
        this.number = number;
        this.first = text;
        this.second = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any lambdaId outside 0 to 11 falls to default and renders a titled card from first and
        // second.
        switch (this.lambdaId) {
            case 0: {
                Function0 action = (Function0) this.first;
                PredictionViewModel viewModel = (PredictionViewModel) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                // number is passed last here, after z0.b_2.t(1), not alongside the other data.
                PredictionScreens.predictionRoute(action, viewModel, composer, z0.b_2.t(1), this.number);
                break;
            }
            case 1: {
                List list = (List) this.first;
                l1.r_2 modifier = (l1.r_2) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                SpotTradingComponentsKt.TradeHistoryHeader(list, this.number, modifier);
                break;
            }
            case 2: {
                List list = (List) this.first;
                Function2 callback = (Function2) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                SpotTradingComponentsKt.OpenOrdersList(list, this.number, callback);
                break;
            }
            case 3: {
                String text = (String) this.first;
                String secondText = (String) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                WindScreens.WeightedTextRow(text, secondText);
                break;
            }
            case 4: {
                // Branches 4 and 8 read the action from first and the card or icon from second,
                // matching the constructor that swaps them on entry.
                CardOption card = (CardOption) this.second;
                Function0 action = (Function0) this.first;
                z0.n_2 composer = (z0.n_2) obj;
                SaleItemState.Companion.RenderRecommendItem(card, action);
                break;
            }
            case 5: {
                UiEvent item = (UiEvent) this.first;
                String text = (String) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                // Case 5 passes number as data (the message's content type).
                ReflectiveAccessor.renderMessageItem(this.number, item, text);
                break;
            }
            case 6: {
                EduCard group = (EduCard) this.first;
                Function1 callback = (Function1) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                SaleItemState.Companion.RenderBadgeItem(group, callback);
                break;
            }
            case 7: {
                InfoCard card = (InfoCard) this.first;
                Function1 callback = (Function1) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                // The third argument is a lambda that only returns Unit.
                SaleItemState.Companion.RenderEmptyItem(card, callback, () -> Unit.INSTANCE);
                break;
            }
            case 8: {
                y1.e_2 icon = (y1.e_2) this.second;
                Function0 action = (Function0) this.first;
                z0.n_2 composer = (z0.n_2) obj;
                WalletScreens.ContentBox(icon, action);
                break;
            }
            // Only this branch reads obj2 and returns early; every other branch breaks out and
            // returns Unit after its call.
            case 9: {
                String text = (String) this.first;
                e2_2 selection = (v0_2) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                // When composer.P returns false, the text is not drawn and composer.S runs
                // instead.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    long fontSize = SizeTokens.Size12;
                    long color;
                    // The selected entry is highlighted.
                    if (((Number) selection.getValue()).intValue() == this.number) {
                        composer.Y(1765781154);
                        color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                    } else {
                        composer.Y(1765782153);
                        color = ((ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                    }
                    // Both color branches call composer.Y with their own key, and this one
                    // composer.q(false) follows either of them.
                    composer.q(false);
                    r7.b(text, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                u5_2 content = (u5_2) this.first;
                l1.r_2 modifier = (l1.r_2) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                // A null modifier falls back to Modifier.Companion, so callers may pass null.
                ComposeUiKt.AppSnackbarHost(content, modifier != null ? modifier : Modifier.Companion);
                break;
            }
            case 11: {
                WithdrawUiState uiState = (WithdrawUiState) this.first;
                WithdrawViewModel2 viewModel = (WithdrawViewModel2) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                WalletDialogs.WithdrawConfirmDialog(uiState, viewModel);
                break;
            }
            default: {
                String text = (String) this.first;
                l1.r_2 modifier = (l1.r_2) this.second;
                z0.n_2 composer = (z0.n_2) obj;
                ItemCardUi.INSTANCE.TitledCard(text, modifier);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * General form: the caller supplies lambdaId and both slots in reading order.
     */
    public ComposableAction(int number, int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Fixes lambdaId to 5, with the event in first and the text in second.
     */
    public ComposableAction(int number, UiEvent item, String text, int flags) {
        this.lambdaId = 5;
        this.number = number;
        this.first = item;
        this.second = text;
    }

    public ComposableAction(Object first, Object second, int changed, int number, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Stores the action in first and the other object in second, the order in which branches 0, 4
     * and 8 read them.
     */
    public ComposableAction(Object second, Function0 action, int number, int lambdaId) {
        this.lambdaId = lambdaId;
        this.second = second;
        this.first = action;
        this.number = number;
    }

    /**
     * Stores the list in first, as branches 1 and 2 expect.
     */
    public ComposableAction(List list, int number, Object second, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = list;
        this.number = number;
        this.second = second;
    }

    /**
     * Fixes lambdaId to 7 for the card branch.
     */
    public ComposableAction(InfoCard card, Function1 callback, int number) {
        this.lambdaId = 7;
        this.first = card;
        this.second = callback;
        this.number = number;
    }
}
