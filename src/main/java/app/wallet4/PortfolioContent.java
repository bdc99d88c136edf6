/*
 * Stores the twenty-five arguments of WalletScreens.WalletContent and calls it with them whenever
 * it is invoked with a composer and an Integer. The constructor takes the arguments in
 * WalletContent's order, and invoke reads the fields back in that same order. Several field names
 * differ from the matching constructor parameters: state holds the modifier, sheet the wallet UI
 * state, list the NFT state and filter the activity state. Both mode branches make the same call.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.callavia.phoneos.wallet.PortfolioSnapshot;

import app.wallet.AddressSource;

/** Composable lambda that renders {@code WalletScreens#WalletContent} with the captured arguments. */
public final class PortfolioContent
implements Function2 {
    public final boolean isEnabled;
    /**
     * Holds the AddressSource argument, the fourteenth one sent to WalletContent.
     */
    public final AddressSource density;
    public final Function0 onSwap;
    public final Function0 onOpen;
    public final String title;
    public final Function0 header;
    public final Function0 placeholder;
    public final Function2 content;
    public final Function0 onBack;
    /**
     * Holds the constructor's modifier argument, which is the first value sent to WalletContent.
     */
    public final l1.r_2 state;
    public final Function0 emptyView;
    public final Function0 subtitle;
    /**
     * Holds the MultiChainWalletUiState, sent second.
     */
    public final MultiChainWalletUiState sheet;
    public final Function0 onTrade;
    public final Function0 onCancel;
    public final Function1 onPick;
    public final Function0 onRefresh;
    public final Function0 icon;
    /**
     * Holds the ActivityUiState, sent next to last, before icon.
     */
    public final ActivityUiState filter;
    public final Function1 onLoad;
    public final Function0 onConfirm;
    public final Function1 onSelect;
    /**
     * Holds the NftUiState, sent between onConfirm and emptyView.
     */
    public final NftUiState list;
    public final Function0 footer;
    public final PortfolioSnapshot snapshot;
    /**
     * Chooses a switch branch in invoke; both branches make the identical call.
     */
    public final int mode;

    /**
     * The parameter order here must stay in line with both calls in invoke. Each reference
     * argument is stored exactly as given.
     */
    public PortfolioContent(
            l1.r_2 modifier,
            MultiChainWalletUiState walletUiState,
            PortfolioSnapshot snapshot,
            Function1 onSelect,
            Function0 onOpen,
            Function2 content,
            Function0 onBack,
            Function0 onRefresh,
            Function1 onPick,
            Function0 header,
            Function0 footer,
            Function1 onLoad,
            Function0 placeholder,
            AddressSource density,
            boolean isEnabled,
            Function0 onTrade,
            Function0 onSwap,
            Function0 onCancel,
            String title,
            Function0 subtitle,
            Function0 onConfirm,
            NftUiState nftUiState,
            Function0 emptyView,
            ActivityUiState activityUiState,
            Function0 icon, int ignored, int mode) {
        this.mode = mode;
        this.state = modifier;
        this.sheet = walletUiState;
        this.snapshot = snapshot;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.content = content;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onPick = onPick;
        this.header = header;
        this.footer = footer;
        this.onLoad = onLoad;
        this.placeholder = placeholder;
        this.density = density;
        this.isEnabled = isEnabled;
        this.onTrade = onTrade;
        this.onSwap = onSwap;
        this.onCancel = onCancel;
        this.title = title;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.list = nftUiState;
        this.emptyView = emptyView;
        this.filter = activityUiState;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object objArg, Object intArg) {
        int arity = this.mode;
        // A wrong argument type fails here with ClassCastException, before WalletContent is
        // reached.
        z0.n_2 composer = (z0.n_2) objArg;
        int mask = ((Integer) intArg).intValue();
        switch (arity) {
            case 0: {
                int flags = z0.b_2.t(1);
                // The order is modifier, wallet state and snapshot, followed by the rest exactly
                // as the constructor lists them. A new parameter must go in the same slot here, in
                // the default branch and in the constructor.
                WalletScreens.WalletContent(this.state, this.sheet, this.snapshot, this.onSelect, this.onOpen, this.content, this.onBack, this.onRefresh, this.onPick, this.header, this.footer, this.onLoad, this.placeholder, this.density, this.isEnabled, this.onTrade, this.onSwap, this.onCancel, this.title, this.subtitle, this.onConfirm, this.list, this.emptyView, this.filter, this.icon);
                break;
            }
            default: {
                int flags = z0.b_2.t(1);
                WalletScreens.WalletContent(this.state, this.sheet, this.snapshot, this.onSelect, this.onOpen, this.content, this.onBack, this.onRefresh, this.onPick, this.header, this.footer, this.onLoad, this.placeholder, this.density, this.isEnabled, this.onTrade, this.onSwap, this.onCancel, this.title, this.subtitle, this.onConfirm, this.list, this.emptyView, this.filter, this.icon);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
