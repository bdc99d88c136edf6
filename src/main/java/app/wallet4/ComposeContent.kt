package app.wallet4

import androidx.compose.foundation.layout.LayoutWeightElement
import app.presets.CallaViaTheme
import com.probe.phone.R
import controls.ControlActions
import frame.ScreenFrames
import kotlin.reflect.KFunction
import org.callavia.phoneos.exchange.ui.ShkdImportConfirmActivity
import pages.AccountPages
import app.wallet5.AccountScreens
import app.wallet5.AccountState
import pages.ActionButtonState
import app.wallet5.showDepositScreen
import app.wallet5.CoinViewModel as DepositState
import app.wallet5.FiatTransferViewModel as FiatTransferState
import app.wallet4.StateAction as PageActions
import pages.SectionHeaderState
import app.wallet5.HistoryUiState as TransactionHistoryState
import app.wallet5.WithdrawViewModel2 as WithdrawState
import parts.PartContents
import app.presets.CallaViaColors as AppColors
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes
import app.presets.Dimens as Insets
import app.wallet.binding.AccountType
import app.wallet.binding.BindWalletScreensKt
import app.wallet5.WithdrawScreen
import verify.CountryCode
import verify.CountryCodes
import app.wallet.binding.BindingAction as VerifyActions
import org.callavia.phoneos.exchange.model.BindWalletResponse as VerifyResult
import verify.VerifyScreens
import app.wallet.binding.AddressBindingUiState as VerifyUiState
import app.wallet.binding.AddressBindingViewModel as VerifyViewModel

/**
 * Several composable bodies merged into one class; [dispatch] selects which body runs,
 * and [subject], [first] and [second] hold the values each body captured.
 */
class ComposeContent : (Any?, Any?) -> Any? {
    /**
     * Chooses the arm of invoke that runs. Values 0 through 15 each have their own arm, and any
     * other value falls to the final else arm, which shows VerifyScreens.ResultScreen. The three
     * typed constructors fix it to 1, 3 or 5. The two generic constructors take it as an argument.
     */
    @JvmField
    val dispatch: Int

    /**
     * Each arm casts this to its own type: a String title in most arms, a VerifyViewModel in 14
     * and a VerifyUiState in 15. If the stored value does not match the type that the dispatch arm
     * expects, invoke throws ClassCastException before anything is drawn.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(onConfirm: () -> Unit, onDismiss: () -> Unit, dialogState: TokenDialogState, flags: Int) {
        // This constructor fixes dispatch to 1 and stores the dialog state in subject and the two
        // callbacks in first and second, which are exactly the slots branch 1 casts back.
        dispatch = 1
        first = onConfirm
        second = onDismiss
        subject = dialogState
    }

    /**
     * Runs the arm picked by dispatch. composerArg is cast to z0.n_2 in every arm. flagsArg is
     * read as an Int only in arms 2, 4, 6 and 15, which use it to decide whether to emit their
     * content or take the composer.S() path. The other arms only unpack the captured values and
     * hand them to another composable.
     */
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        // When a slot read through composer.M() is identical to this object, the arms treat the
        // slot as unfilled. In that case they build a fresh callback and pass it to composer.j0,
        // so the next pass can read it back instead of rebuilding it.
        val emptySlot = z0.k_2.a
        // This is the base value that every layout and spacer call in arms 2, 6 and 15 extends or
        // passes as it is. No arm reassigns it, so each chain starts from the same value.
        val modifier = l1.o_2.a
        when (dispatch) {
            // No typed constructor sets dispatch 0, so this arm is reached only through the
            // generic constructors. It passes subject, first and second to
            // ActionPanels.ActionPanel in that order.
            0 -> {
                val panelModifier = subject as l1.r_2
                val onConfirm = first as () -> Unit
                val onDismiss = second as () -> Unit
                val composer = composerArg as z0.n_2
                ActionPanels.ActionPanel(panelModifier, onConfirm, onDismiss)
            }

            1 -> {
                val onConfirm = first as () -> Unit
                val onDismiss = second as () -> Unit
                val dialogState = subject as TokenDialogState
                val composer = composerArg as z0.n_2
                TokenViews.TokenDialog(onConfirm, onDismiss, dialogState)
            }

            // Draws a titled token list as nested nodes: a box, a column with the title, a spacer,
            // and a list container holding one clickable row per token. An empty tokens list shows
            // the swap_no_tokens string in place of the rows.
            2 -> {
                val title = subject as String
                val tokens = first as List<TokenItem>
                val onSelect = second as (TokenItem) -> Unit
                val composer = composerArg as z0.n_2
                val changed = flagsArg as Int
                // start is shared by the outer column, the list column and each token's name
                // column, so changing it moves all three together. Only the balance column uses a
                // different value.
                val start = l1.c_2.A0
                // The body is emitted only when this call returns true; otherwise the else arm
                // calls composer.S(). Both arguments come from masking changed. For example,
                // changed = 2 gives 0 and false, and changed = 3 gives 1 and true.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // corner (20f) feeds both the shape built by l0.e_2.b and the outer a_2.l call
                    // around the background, so editing it changes both at once.
                    val corner = 20f
                    val clipped = rq.i_2.F(fillWidth, l0.e_2.b(corner))
                    val colorsLocal = CallaViaTheme.ThemeCompositionLocal
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            clipped,
                            (composer.l(colorsLocal) as AppColors).surface,
                            s1.f0_2.a
                        ),
                        corner
                    )
                    val boxPolicy = d0.r_2.d(l1.c_2.W, false)
                    // boxHash is read before this node is emitted. The hash step below compares it
                    // with the value returned by composer.M() and calls t.d0_2.x only when the two
                    // differ or composer.O is set, so an unchanged hash is not written again.
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = l1.a_2.c(boxModifier, composer)
                    // Emit the layout node: create or reuse it, then set policy, locals, key hash and modifier.
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = j2.i_2.e
                    z0.b_2.q(boxPolicy, setPolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(boxLocals, setLocals, composer)
                    val setHash = j2.i_2.f
                    if (composer.O || composer.M() != boxHash) {
                        t.d0_2.x(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(boxMaterialized, setModifier, composer)
                    // The column reuses the constructor and the policy, locals, hash and modifier
                    // setters fetched for the box, and repeats the same emit sequence. Each node
                    // opened this way stays open until a matching composer.q(true) further down.
                    val vertical = d0.k_2.c
                    val columnPolicy = d0.v_2.a(vertical, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = l1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnPolicy, setPolicy, composer)
                    z0.b_2.q(columnLocals, setLocals, composer)
                    if (composer.O || composer.M() != columnHash) {
                        t.d0_2.x(columnHash, composer, columnHash, setHash)
                    }
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    // The title uses size 18 and the bold weight, coloured with textPrimary from
                    // the AppColors value obtained through colorsLocal.
                    val titleSize = wn.g_2.s(18)
                    val bold = y2.l_2.b0
                    v0.r7.b(
                        title, null, (composer.l(colorsLocal) as AppColors).textPrimary, titleSize, bold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                    )
                    // gap (12f) sizes both the spacer under the title and the spacer after each
                    // token icon, so the two spacings cannot drift apart.
                    val gap = 12f
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
                    // The list container is built from modifier with 0.0f and 420f and then
                    // wrapped by c8.e_2.y with c8.e_2.v(composer) and true. Every token row, and
                    // the empty-list text, is emitted inside this container.
                    val listModifier = c8.e_2.y(
                        androidx.compose.foundation.layout.c_2.i(modifier, 0.0f, 420f, 1),
                        c8.e_2.v(composer),
                        true
                    )
                    val listPolicy = d0.v_2.a(vertical, start, composer, 0)
                    val listHash = composer.P
                    val listLocals = composer.n()
                    val listMaterialized = l1.a_2.c(listModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(listPolicy, setPolicy, composer)
                    z0.b_2.q(listLocals, setLocals, composer)
                    if (composer.O || composer.M() != listHash) {
                        t.d0_2.x(listHash, composer, listHash, setHash)
                    }
                    z0.b_2.q(listMaterialized, setModifier, composer)
                    // Both arms call composer.Y with different constants and share the single
                    // composer.q(false) after the if, so the calls stay paired whichever arm runs.
                    // Only the empty arm emits text.
                    if (tokens.isEmpty()) {
                        composer.Y(-1051915556)
                        val emptyText = rq.h0_2.C(R.string.swap_no_tokens, composer)
                        val emptySize = wn.g_2.s(13)
                        val emptyColor = (composer.l(colorsLocal) as AppColors).textSecondary
                        v0.r7.b(
                            emptyText, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 24f, 1), emptyColor,
                            emptySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056
                        )
                    } else {
                        composer.Y(-1073921712)
                    }
                    composer.q(false)
                    // This Y call is paired with the composer.q(false) after the loop, and every
                    // row emitted by the loop sits between the two.
                    composer.Y(2044285684)
                    for (token in tokens) {
                        val itemBase = rq.i_2.F(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            l0.e_2.b(14f)
                        )
                        // Each row caches its click callback. It is rebuilt as ItemActions(0,
                        // onSelect, token) and stored with composer.j0 only when onSelect or token
                        // reports a change, or the read equals emptySlot. Otherwise the row reuses
                        // the earlier object.
                        val keysChanged = composer.h(onSelect) or composer.h(token)
                        var onClick = composer.M()
                        if (keysChanged || onClick === emptySlot) {
                            // The value is later cast to () -> Unit, so ItemActions has to
                            // implement that function type or the click setup throws
                            // ClassCastException.
                            onClick = ItemActions(0, onSelect, token)
                            composer.j0(onClick)
                        }
                        // The clickable wrapper is built on itemBase, which carries the 14f shape
                        // value, and 8f and 10f are then applied on top. None of these values is
                        // shared with the card's 20f.
                        val itemModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.f(7, null, onClick as () -> Unit, itemBase, false),
                            8f,
                            10f
                        )
                        val centerVertically = l1.c_2.h0
                        val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                        val rowHash = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = l1.a_2.c(itemModifier, composer)
                        val itemConstructor = j2.i_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(itemConstructor)
                        } else {
                            composer.m0()
                        }
                        val itemSetPolicy = j2.i_2.e
                        z0.b_2.q(rowPolicy, itemSetPolicy, composer)
                        val itemSetLocals = j2.i_2.d
                        z0.b_2.q(rowLocals, itemSetLocals, composer)
                        val itemSetHash = j2.i_2.f
                        if (composer.O || composer.M() != rowHash) {
                            t.d0_2.x(rowHash, composer, rowHash, itemSetHash)
                        }
                        val itemSetModifier = j2.i_2.c
                        z0.b_2.q(rowMaterialized, itemSetModifier, composer)
                        // TokenIcon receives the symbol, the logo and a size of 36. The row then
                        // places a spacer sized by gap before the text column.
                        TokenViews.TokenIcon(token.symbol, token.logo, 36)
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, gap), composer)
                        if (!(1.0f > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // LayoutWeightElement(1.0f, true) gives the name column weight 1 with fill
                        // on. It therefore takes the row width left after the icon and spacer,
                        // which pushes the balance column to the row's end.
                        val weight = LayoutWeightElement(1.0f, true)
                        val itemVertical = d0.k_2.c
                        val namePolicy = d0.v_2.a(itemVertical, start, composer, 0)
                        val nameHash = composer.P
                        val nameLocals = composer.n()
                        val nameMaterialized = l1.a_2.c(weight, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(itemConstructor)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(namePolicy, itemSetPolicy, composer)
                        z0.b_2.q(nameLocals, itemSetLocals, composer)
                        if (composer.O || composer.M() != nameHash) {
                            t.d0_2.x(nameHash, composer, nameHash, itemSetHash)
                        }
                        z0.b_2.q(nameMaterialized, itemSetModifier, composer)
                        // The symbol line is size 15, bold and textPrimary. The name line below it
                        // is size 11 in textTertiary, with no weight argument.
                        val symbol = token.symbol
                        val symbolSize = wn.g_2.s(15)
                        val itemBold = y2.l_2.b0
                        val itemColorsLocal = CallaViaTheme.ThemeCompositionLocal
                        v0.r7.b(
                            symbol, null, (composer.l(itemColorsLocal) as AppColors).textPrimary, symbolSize, itemBold,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                        )
                        val name = token.name
                        val nameSize = wn.g_2.s(11)
                        v0.r7.b(
                            name, null, (composer.l(itemColorsLocal) as AppColors).textTertiary, nameSize, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                        )
                        // Closes the name column. The balance column that follows is its sibling
                        // inside the same row.
                        composer.q(true)
                        // The balance column passes l1.c_2.G0 as its alignment instead of start,
                        // unlike every other column in this arm.
                        val balancePolicy = d0.v_2.a(itemVertical, l1.c_2.G0, composer, 48)
                        val balanceHash = composer.P
                        val balanceLocals = composer.n()
                        val balanceMaterialized = l1.a_2.c(modifier, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(itemConstructor)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(balancePolicy, itemSetPolicy, composer)
                        z0.b_2.q(balanceLocals, itemSetLocals, composer)
                        if (composer.O || composer.M() != balanceHash) {
                            t.d0_2.x(balanceHash, composer, balanceHash, itemSetHash)
                        }
                        z0.b_2.q(balanceMaterialized, itemSetModifier, composer)
                        // The balance text is size 13 and bold, and it gets y2.u_2.c as an extra
                        // style argument that the symbol and name lines do not receive.
                        val balance = token.balance
                        val balanceSize = wn.g_2.s(13)
                        v0.r7.b(
                            balance, null, (composer.l(itemColorsLocal) as AppColors).textPrimary, balanceSize,
                            itemBold, y2.u_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962
                        )
                        // The first q(true) closes the balance column and the second closes the
                        // row. Together they match the two node emissions still open in this
                        // iteration.
                        composer.q(true)
                        composer.q(true)
                    }
                    // Closes, in order, the Y pair opened before the loop, then the list
                    // container, the column and the box. Removing or reordering any of these calls
                    // breaks the nesting.
                    composer.q(false)
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            // This arm comes from the activity constructor, which puts text in second and the
            // callback in first. ConfirmScreen receives them as text first, then callback.
            3 -> {
                val activity = subject as ShkdImportConfirmActivity
                val text = second as String
                val onConfirm = first as () -> Unit
                val composer = composerArg as z0.n_2
                activity.ConfirmScreen(text, onConfirm)
            }

            // Bundles the title and the two stored h1.h_2 values into PartContents and passes the
            // result of h1.n_2.d, called with the constant 1717739264, to
            // ScreenFrames.ScreenFrame. The same changed test as arm 2 decides whether this runs.
            4 -> {
                val title = subject as String
                val header = first as h1.h_2
                val body = second as h1.h_2
                val composer = composerArg as z0.n_2
                val changed = flagsArg as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    ScreenFrames.ScreenFrame(
                        h1.n_2.d(1717739264, PartContents(title, header, body, 17), composer)
                    )
                } else {
                    composer.S()
                }
            }

            // This arm matches the constructor taking onBack and onChange, which puts onChange in
            // subject and onBack in first. ActionButton receives onBack first.
            5 -> {
                val onBack = first as () -> Unit
                val onChange = subject as (String) -> Unit
                val buttonState = second as ActionButtonState
                val composer = composerArg as z0.n_2
                AccountScreens.ActionButton(onBack, onChange, buttonState)
            }

            // Renders a row containing the label, a spacer of Dimens.itemGap, and a button whose
            // content is AccountScreens.buttonContent.
            6 -> {
                val label = subject as String
                val firstState = first as z0.v0_2<Any?>
                val secondState = second as z0.v0_2<Any?>
                val composer = composerArg as z0.n_2
                val changed = flagsArg as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val centerVertically = l1.c_2.h0
                    val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = l1.a_2.c(modifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(rowPolicy, j2.i_2.e, composer)
                    z0.b_2.q(rowLocals, j2.i_2.d, composer)
                    val setHash = j2.i_2.f
                    if (composer.O || composer.M() != rowHash) {
                        t.d0_2.x(rowHash, composer, rowHash, setHash)
                    }
                    z0.b_2.q(rowMaterialized, j2.i_2.c, composer)
                    val labelSize = FontSizes.label
                    v0.r7.b(
                        label, null, (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).textSecondary, labelSize,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, Dimens.itemGap), composer)
                    // The cached onClick is rebuilt only when firstState reports a change or the
                    // read equals emptySlot. secondState is captured into
                    // ControlActions(firstState, secondState, 17) but is not part of this check.
                    val stateChanged = composer.h(firstState)
                    var onClick = composer.M()
                    if (stateChanged || onClick === emptySlot) {
                        onClick = ControlActions(firstState, secondState, 17)
                        composer.j0(onClick)
                    }
                    val zero = 0f
                    v0.i4_2.l(
                        onClick as () -> Unit, null, false, null, null, d0.u0_2(zero, zero, zero, zero),
                        AccountScreens.buttonContent, composer, 817889280, 382
                    )
                    // Closes the row node emitted at the start of this arm.
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            // Arms 7, 8 and 10 through 13 use the same layout: a title in subject, a back callback
            // in first and a screen-specific state in second. Each arm passes these on unchanged
            // to its screen function.
            7 -> {
                val title = subject as String
                val onBack = first as () -> Unit
                val headerState = second as SectionHeaderState
                val composer = composerArg as z0.n_2
                AccountScreens.SectionHeader(title, onBack, headerState)
            }

            8 -> {
                val title = subject as String
                val onBack = first as () -> Unit
                val accountState = second as AccountState
                val composer = composerArg as z0.n_2
                AccountPages.showAccountScreen(title, onBack, accountState)
            }

            // subject and first are both Strings here, so a caller that swaps them still casts
            // cleanly but shows the title and subtitle in each other's place.
            9 -> {
                val title = subject as String
                val subtitle = first as String
                val icon = second as y1.e_2
                val composer = composerArg as z0.n_2
                AccountScreens.ListItem(title, subtitle, icon)
            }

            10 -> {
                val title = subject as String
                val onBack = first as () -> Unit
                val historyState = second as TransactionHistoryState
                val composer = composerArg as z0.n_2
                AccountScreens.TransactionHistoryScreen(title, onBack, historyState)
            }

            11 -> {
                val title = subject as String
                val onBack = first as () -> Unit
                val transferState = second as FiatTransferState
                val composer = composerArg as z0.n_2
                AccountScreens.renderFiatTransferScreen(title, onBack, transferState)
            }

            12 -> {
                val title = subject as String
                val onBack = first as () -> Unit
                val withdrawState = second as WithdrawState
                val composer = composerArg as z0.n_2
                WithdrawScreen(title, onBack, withdrawState)
            }

            13 -> {
                val title = subject as String
                val onBack = first as () -> Unit
                val depositState = second as DepositState
                val composer = composerArg as z0.n_2
                showDepositScreen(title, onBack, depositState)
            }

            // The view model sits in subject but is passed last to BindWalletScreen, after onBack
            // and onDone.
            14 -> {
                val viewModel = subject as VerifyViewModel
                val onBack = first as () -> Unit
                val onDone = second as () -> Unit
                val composer = composerArg as z0.n_2
                BindWalletScreensKt.BindWalletScreen(onBack, onDone, viewModel)
            }

            // Builds the binding form. For AccountType.Mobile the account input is a country-code
            // chip plus a phone field; for other types it is a single field. A spacer and a row
            // with the verification-code field and a send button follow.
            15 -> {
                val state = subject as VerifyUiState
                val viewModel = first as VerifyViewModel
                val pickerVisible = second as z0.v0_2<Any?>
                val composer = composerArg as z0.n_2
                val changed = flagsArg as Int
                val centerVertically = l1.c_2.h0
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, Insets.screen)
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = l1.a_2.c(paddedModifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnPolicy, j2.i_2.e, composer)
                    z0.b_2.q(columnLocals, j2.i_2.d, composer)
                    val setHash = j2.i_2.f
                    if (composer.O || composer.M() != columnHash) {
                        t.d0_2.x(columnHash, composer, columnHash, setHash)
                    }
                    z0.b_2.q(columnMaterialized, j2.i_2.c, composer)
                    // These values are read from state once per pass, so everything below uses the
                    // same snapshot. locked mirrors state.isSubmitting and disables the chip and
                    // every text field in this arm.
                    val accountType = state.accountType
                    val account = state.account
                    val countryCode = state.countryCode
                    val locked = state.isSubmitting
                    // Both arms open with composer.Y using different constants and end with their
                    // own composer.q(false), so the nesting stays balanced whichever arm runs.
                    if (accountType == AccountType.Mobile) {
                        composer.Y(-745893459)
                        // Takes the first CountryCodes.list entry whose code equals countryCode.
                        // If none matches, a fallback is built from countryCode itself; for
                        // example, "44" gives "+44" in its second and third fields, so the chip
                        // still has a country to show.
                        var country = CountryCodes.list.firstOrNull { it.code == countryCode }
                        if (country == null) {
                            country = CountryCode("\ud83c\udff3\ufe0f", "+" + countryCode, "+" + countryCode, countryCode, "")
                        }
                        val horizontal = d0.k_2.a
                        val rowPolicy = d0.z0_2.a(horizontal, centerVertically, composer, 48)
                        val rowHash = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = l1.a_2.c(modifier, composer)
                        val rowConstructor = j2.i_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        val setPolicy = j2.i_2.e
                        z0.b_2.q(rowPolicy, setPolicy, composer)
                        val setLocals = j2.i_2.d
                        z0.b_2.q(rowLocals, setLocals, composer)
                        val rowSetHash = j2.i_2.f
                        if (composer.O || composer.M() != rowHash) {
                            t.d0_2.x(rowHash, composer, rowHash, rowSetHash)
                        }
                        val setModifier = j2.i_2.c
                        z0.b_2.q(rowMaterialized, setModifier, composer)
                        // chipCorner (6f) is used for both the clip and the background shape, so
                        // the two outlines stay identical.
                        val chipCorner = 6f
                        val chipClipped = rq.i_2.F(modifier, l0.e_2.b(chipCorner))
                        val colorsLocal = CallaViaTheme.ThemeCompositionLocal
                        val chipBackground = androidx.compose.foundation.a_2.b(
                            chipClipped,
                            (composer.l(colorsLocal) as AppColors).surfaceVariant,
                            l0.e_2.b(chipCorner)
                        )
                        val editable = !locked
                        // The chip callback is cached with no key. PageActions(pickerVisible, 28)
                        // is built only when the read equals emptySlot, and later passes reuse
                        // that first object.
                        var onChipClick = composer.M()
                        if (onChipClick === emptySlot) {
                            onChipClick = PageActions(pickerVisible, 28)
                            composer.j0(onChipClick)
                        }
                        val chipClickable = androidx.compose.foundation.a_2.f(
                            6, null, onChipClick as () -> Unit, chipBackground, editable
                        )
                        val chipPadding = Dimens.chipPadding
                        val itemGap = Dimens.itemGap
                        val chipModifier = androidx.compose.foundation.layout.a_2.m(chipClickable, chipPadding, itemGap)
                        val chipPolicy = d0.z0_2.a(horizontal, centerVertically, composer, 48)
                        val chipHash = composer.P
                        val chipLocals = composer.n()
                        val chipMaterialized = l1.a_2.c(chipModifier, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(chipPolicy, setPolicy, composer)
                        z0.b_2.q(chipLocals, setLocals, composer)
                        if (composer.O || composer.M() != chipHash) {
                            t.d0_2.x(chipHash, composer, chipHash, rowSetHash)
                        }
                        z0.b_2.q(chipMaterialized, setModifier, composer)
                        // The chip shows the country's flag, an iconGap spacer, the text "+" +
                        // countryCode and an 18f arrow icon. The dial text comes from countryCode,
                        // not from the matched country.
                        val flag = country.flag
                        val inputSize = FontSizes.input
                        v0.r7.b(
                            flag, null, 0L, inputSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3072, 0, 131062
                        )
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, Dimens.iconGap), composer)
                        v0.r7.b(
                            "+" + countryCode, null, (composer.l(colorsLocal) as AppColors).textPrimary, inputSize,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                        )
                        val arrowIcon = rq.h_2.j()
                        val arrowColor = (composer.l(colorsLocal) as AppColors).textSecondary
                        v0.i2_2.b(
                            arrowIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), arrowColor,
                            composer, 432, 0
                        )
                        d2.k_2.z(composer, true, modifier, itemGap, composer)
                        // setAccount is cached as the bound reference viewModel::setAccount and
                        // rebuilt only when the check on viewModel reports a change or the read
                        // equals emptySlot. A Kotlin bound reference is both a KFunction and a
                        // (String) -> Unit, which is why both casts succeed.
                        val viewModelChanged = composer.j(viewModel)
                        var onAccountChange = composer.M()
                        if (viewModelChanged || onAccountChange === emptySlot) {
                            onAccountChange = viewModel::setAccount
                            composer.j0(onAccountChange)
                        }
                        val setAccount = onAccountChange as KFunction<*>
                        if (!(1.0f > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The weight lets the phone field take whatever row width the chip leaves.
                        val weight = LayoutWeightElement(1.0f, true)
                        // The keyboard option arguments differ only in their first value: 4 for
                        // the phone field, 6 for the plain account field and 8 for the code field.
                        // The 0 and 123 are the same in all three.
                        val keyboardOptions = m0.a1_2(4, 0, 123)
                        v0.r3_2.a(
                            account, setAccount as (String) -> Unit, weight, editable, null, null,
                            VerifyScreens.phoneLabel, null, null, null, null, false, null, keyboardOptions, null, true,
                            0, 0, null, null, composer, 12582912, 12779520, 8224624
                        )
                        // Ends the mobile arm; the q(false) pairs with the Y call at the start of
                        // the arm.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Y(-743896501)
                        val viewModelChanged = composer.j(viewModel)
                        var onAccountChange = composer.M()
                        if (viewModelChanged || onAccountChange === emptySlot) {
                            onAccountChange = viewModel::setAccount
                            composer.j0(onAccountChange)
                        }
                        val setAccount = onAccountChange as KFunction<*>
                        // The non-mobile field is not inside a row, so it uses c_2.e(modifier,
                        // 1.0f) instead of a LayoutWeightElement. It shows
                        // VerifyScreens.accountLabel.
                        val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val keyboardOptions = m0.a1_2(6, 0, 123)
                        v0.r3_2.a(
                            account, setAccount as (String) -> Unit, fieldModifier, !locked, null, null,
                            VerifyScreens.accountLabel, null, null, null, null, false, null, keyboardOptions, null,
                            true, 0, 0, null, null, composer, 12583296, 12779520, 8224624
                        )
                        composer.q(false)
                    }
                    // A Dimens.rowGap spacer separates the account input from the code row in both
                    // arms.
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, Dimens.rowGap), composer)
                    val codeRowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val codeRowHash = composer.P
                    val codeRowLocals = composer.n()
                    val codeRowMaterialized = l1.a_2.c(modifier, composer)
                    val codeRowConstructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(codeRowConstructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(codeRowPolicy, j2.i_2.e, composer)
                    z0.b_2.q(codeRowLocals, j2.i_2.d, composer)
                    val codeRowSetHash = j2.i_2.f
                    if (composer.O || composer.M() != codeRowHash) {
                        t.d0_2.x(codeRowHash, composer, codeRowHash, codeRowSetHash)
                    }
                    z0.b_2.q(codeRowMaterialized, j2.i_2.c, composer)
                    val verifyCode = state.verifyCode
                    val viewModelChanged = composer.j(viewModel)
                    var onCodeChange = composer.M()
                    if (viewModelChanged || onCodeChange === emptySlot) {
                        onCodeChange = viewModel::setVerifyCode
                        composer.j0(onCodeChange)
                    }
                    val setVerifyCode = onCodeChange as KFunction<*>
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The code field is weighted, so it takes the row width left after the itemGap
                    // spacer and the send button.
                    val weight = LayoutWeightElement(1.0f, true)
                    val keyboardOptions = m0.a1_2(8, 0, 123)
                    v0.r3_2.a(
                        verifyCode, setVerifyCode as (String) -> Unit, weight, !locked, null, null,
                        VerifyScreens.codeLabel, null, null, null, null, false, null, keyboardOptions, null, true, 0,
                        0, null, null, composer, 12582912, 12779520, 8224624
                    )
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, Dimens.itemGap), composer)
                    // onSend is VerifyActions(viewModel, 2), rebuilt under the same viewModel
                    // check as the field callbacks. The button reads it as () -> Unit.
                    val sendKeyChanged = composer.j(viewModel)
                    var onSend = composer.M()
                    if (sendKeyChanged || onSend === emptySlot) {
                        onSend = VerifyActions(viewModel, 2)
                        composer.j0(onSend)
                    }
                    // All four conditions must hold: no code send in progress, codeCountdown
                    // exactly 0, a false result from ym.k_2.e0(account), and
                    // state.isAccountValid(). With codeCountdown = 30 the button stays disabled
                    // whatever the other three are; at 0 the remaining conditions decide.
                    val canSend = !state.isSendingCode && state.codeCountdown == 0 && !ym.k_2.e0(account) &&
                        state.isAccountValid()
                    // The button colours come from the theme's primary through v0.y_2.f. Its
                    // content comes from h1.n_2.d with a value built from the current state.
                    v0.i4_2.l(
                        onSend as () -> Unit, null, canSend, null,
                        v0.y_2.f((composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).primary, composer), null,
                        h1.n_2.d(943796705, kotlinx.coroutines.sync.a_2(14, state), composer), composer, 805306368,
                        490
                    )
                    // Closes the code row and then the outer column, the two nodes of this arm
                    // still open.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
            }

            else -> {
                // Any dispatch value outside 0 to 15 lands here. A wrong dispatch therefore
                // surfaces as a ClassCastException when subject is not a VerifyResult, rather than
                // as a skipped arm.
                val result = subject as VerifyResult
                val onBack = first as () -> Unit
                val onDone = second as () -> Unit
                val composer = composerArg as z0.n_2
                VerifyScreens.ResultScreen(result, onBack, onDone)
            }
        }
        // Every arm falls through to this return, so a call that passes all its casts returns
        // Unit.
        return Unit
    }

    /**
     * Stores dispatch and the three values as given. Nothing checks that their types match the
     * casts in the chosen arm.
     */
    constructor(subject: Any?, first: Any?, second: Any?, flags: Int, dispatch: Int) {
        this.dispatch = dispatch
        this.subject = subject
        this.first = first
        this.second = second
    }

    /**
     * Has the same effect as the constructor above, for call sites that pass no extra Int.
     */
    constructor(subject: Any?, first: Any?, second: Any?, dispatch: Int) {
        this.dispatch = dispatch
        this.subject = subject
        this.first = first
        this.second = second
    }

    constructor(onBack: () -> Unit, onChange: (String) -> Unit, buttonState: ActionButtonState, flags: Int) {
        // Fixed to arm 5. onChange goes into subject and onBack into first, mirroring the casts
        // there.
        dispatch = 5
        first = onBack
        subject = onChange
        second = buttonState
    }

    constructor(activity: ShkdImportConfirmActivity, text: String, onConfirm: () -> Unit, flags: Int) {
        // Fixed to arm 3. The activity goes into subject, onConfirm into first and text into
        // second, the slots arm 3 reads.
        dispatch = 3
        subject = activity
        second = text
        first = onConfirm
    }
}
