/*
 * Defers one of fourteen composable calls until invoked, chosen by variant from 0 to 12 plus a
 * default. The Object fields title, text and value change type with each variant. invoke casts
 * them to strings, lists, view models, cards, y1.e_2, l1.r_2 or Function0/1/2, so a caller has to
 * pair the variant with matching objects. updateFlags is passed as an int by variants 0, 9, 10 and
 * 11 and ignored by the rest.
 */
package app.compose.screens;

import app.wallet5.AccountUiState;
import accounts.ProductInfo;

import app.wallet.AddressSource;

import app.ui.compose.BadgeTone;
import app.ui.compose.ComposeUiKt;

import io.openim.android.sdk.models.ConversationInfo;

import java.util.List;

import app.quant.QuantComposables;
import app.quant.QuantDashboardViewModel;

import app.sale.ui.EduCard;
import app.sale.ui.PlaceholderCard;
import app.sale.ui.SaleItemState;

import app.wallet4.ChatComponents;
import app.wallet4.ChatScreenKt;
import app.wallet4.SwapSupportKt;
import app.wallet4.WalletScreens;

public final class ScreenContent implements kk.p_2 {
    public final int variant;
    public final Object $text;
    public final Object $title;
    public final int $updateFlags;
    public final Object $value;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0:
                // Variant 0 reads title as the list, text as the FuturesViewModel and value as a
                // Function1.
                FuturesScreenKt.showPositions((List) this.$title, this.$updateFlags, (FuturesViewModel) this.$text, (kotlin.jvm.functions.Function1) this.$value);
                return wj.z_2.a;
            case 1:
                QuantComposables.LinkRow((String) this.$title, (String) this.$text, (kotlin.jvm.functions.Function0) this.$value);
                return wj.z_2.a;
            case 2:
                QuantComposables.QuantScreen((kotlin.jvm.functions.Function0) this.$title, (kotlin.jvm.functions.Function0) this.$text, (QuantDashboardViewModel) this.$value);
                return wj.z_2.a;
            case 3:
                SaleItemState.Companion.RenderBadgeItem((EduCard) this.$title, (kotlin.jvm.functions.Function0) this.$text, (kotlin.jvm.functions.Function1) this.$value);
                return wj.z_2.a;
            case 4:
                SaleItemState.Companion.RenderPlaceholderItem((PlaceholderCard) this.$title, (kotlin.jvm.functions.Function0) this.$text, (kotlin.jvm.functions.Function1) this.$value);
                return wj.z_2.a;
            case 5:
                // Variants 5 and 8 read title as a y1.e_2 and pass it as the last argument.
                ChatScreenKt.showIconLabel((String) this.$text, (kotlin.jvm.functions.Function0) this.$value, (y1.e_2) this.$title);
                return wj.z_2.a;
            case 6:
                WalletScreens.ecoModeOptions((AddressSource) this.$title, (kotlin.jvm.functions.Function0) this.$text, (kotlin.jvm.functions.Function0) this.$value);
                return wj.z_2.a;
            case 7:
                WalletScreens.showSelectionList((String) this.$text, (List) this.$title, (kotlin.jvm.functions.Function1) this.$value);
                return wj.z_2.a;
            case 8:
                ChatComponents.showLabeledValueRow((String) this.$text, (String) this.$value, (y1.e_2) this.$title);
                return wj.z_2.a;
            case 9:
                // Only this variant forwards the composer. It sets bit 0 of updateFlags before
                // z0.b_2.t, so 6 becomes 7.
                SwapSupportKt.RecipientPanel((String) this.$title, (kotlin.jvm.functions.Function0) this.$text, (kotlin.jvm.functions.Function2) this.$value, (z0.n_2) composerObj, z0.b_2.t(this.$updateFlags | 1));
                return wj.z_2.a;
            case 10:
                // The fifth argument to ConversationItem is always null.
                ChatComponents.ConversationItem((ConversationInfo) this.$title, this.$updateFlags, (kotlin.jvm.functions.Function0) this.$text, (kotlin.jvm.functions.Function0) this.$value, null);
                return wj.z_2.a;
            case 11:
                // Variant 11 passes updateFlags as a plain int and casts value to l1.r_2.
                ComposeUiKt.ThemeBadge((BadgeTone) this.$title, (String) this.$text, this.$updateFlags, (l1.r_2) this.$value);
                return wj.z_2.a;
            case 12:
                // Variant 12 and the default both keep their Function1 in value, while text holds
                // an l1.r_2 or a Function0 respectively. Any variant above 12 reaches
                // AccountSection.
                ProductInfo.SearchField((String) this.$title, (kotlin.jvm.functions.Function1) this.$value, (l1.r_2) this.$text);
                return wj.z_2.a;
            default:
                ProductInfo.AccountSection((AccountUiState) this.$title, (kotlin.jvm.functions.Function1) this.$value, (kotlin.jvm.functions.Function0) this.$text);
                return wj.z_2.a;
        }
    }

    /**
     * The three objects land in title, text and value in argument order.
     */
    public ScreenContent(Object title, Object text, Object value, int updateFlags, int variant) {
        this.variant = variant;
        this.$title = title;
        this.$text = text;
        this.$value = value;
        this.$updateFlags = updateFlags;
    }

    /**
     * Uses the same slot mapping as the five-argument form. flags is accepted but not stored.
     */
    public ScreenContent(Object title, Object text, Object value, int flags, int updateFlags, int variant) {
        this.variant = variant;
        this.$title = title;
        this.$text = text;
        this.$value = value;
        this.$updateFlags = updateFlags;
    }

    /**
     * Fixes variant 11, matching the casts in that case. flags is not stored.
     */
    public ScreenContent(BadgeTone badgeTone, String str, int updateFlags, l1.r_2 modifier, int flags) {
        this.variant = 11;
        this.$title = badgeTone;
        this.$text = str;
        this.$updateFlags = updateFlags;
        this.$value = modifier;
    }

    /**
     * The second argument goes to value and the third to text, so callers pass the Function1
     * before the text object.
     */
    public ScreenContent(Object title, kk.l_2 function1, Object text, int updateFlags, int variant) {
        this.variant = variant;
        this.$title = title;
        this.$value = function1;
        this.$text = text;
        this.$updateFlags = updateFlags;
    }

    /**
     * Fixes variant 7 with the list in title and the string in text, as case 7 expects.
     */
    public ScreenContent(List list, String str, kk.l_2 function1, int updateFlags) {
        this.variant = 7;
        this.$text = str;
        this.$title = list;
        this.$value = function1;
        this.$updateFlags = updateFlags;
    }

    /**
     * Fixes variant 4 and stores the click action in text, which case 4 casts to Function0.
     */
    public ScreenContent(PlaceholderCard placeholderCard, kk.l_2 function1, kk.a_2 clickAction, int updateFlags) {
        this.variant = 4;
        this.$title = placeholderCard;
        this.$value = function1;
        this.$text = clickAction;
        this.$updateFlags = updateFlags;
    }

    /**
     * Fixes variant 3 with the same slot layout as variant 4.
     */
    public ScreenContent(EduCard eduCard, kk.a_2 clickAction, kk.l_2 function1, int updateFlags) {
        this.variant = 3;
        this.$title = eduCard;
        this.$text = clickAction;
        this.$value = function1;
        this.$updateFlags = updateFlags;
    }

    /**
     * Takes the int second and types value as wj.d_2. flags is dropped.
     */
    public ScreenContent(Object title, int updateFlags, Object text, wj.d_2 value, int flags, int variant) {
        this.variant = variant;
        this.$title = title;
        this.$updateFlags = updateFlags;
        this.$text = text;
        this.$value = value;
    }
}
