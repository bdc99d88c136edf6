/*
 * Renders either the wind earnings card or the scrolling screen body as a three-argument callback
 * that a composer invokes, and kind chooses which. The card path lays out a column with several
 * parts: a header row holding a cached sun icon, a title and a text button; a balance row built
 * from total; two rows of stat items; an optional queued-amount hint; a withdraw button; and a
 * payout-policy hint. A divider follows under the column. Every figure except the balance is read
 * from the WindUiState inside the earnings holder, and zero or a fixed default is shown when it
 * carries no earnings. The body path passes innerPadding into the list's modifier and hands the
 * list a remembered content lambda built from the same state, total and earnings. Both paths
 * create or reuse layout nodes and remembered values through the composer in a fixed order, so
 * every call that opens a node must stay paired with the call that closes it.
 */
package app.wind

import androidx.compose.foundation.layout.LayoutWeightElement
import app.presets.CallaViaTheme
import androidx.datastore.preferences.protobuf.q0_2
import checks.Preconditions
import com.probe.phone.R
import common.IconCache
import common.Strings
import core.UnitValue
import fonts.FontWeights
import functions.Function0
import functions.Function1
import functions.Function3
import graphics.Colors
import graphics.Shapes
import graphics.SolidBrush
import helpers.NodeHelpers
import layout.Arrangements
import layout.ColumnMeasure
import layout.PaddingSpec
import layout.RowMeasure
import layout.Spacers
import lists.ScrollableList
import material.ButtonStyles
import material.MaterialControls
import material.MaterialIcon
import material.MaterialText
import node.NodeOps
import org.callavia.phoneos.exchange.model.WindEarnings
import paths.PathHelpers
import runtime.ComposerConstants
import runtime.NodeUpdater
import runtime.StateHolder
import runtime.UiComposer
import scope.ColumnContentScope
import shared.ComposeHelpers
import app.presets.Dimens
import app.presets.SizeTokens as TextSizes
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.TextUnits
import vector.VectorBuilder
import vector.VectorDefaults

/**
 * Captures the inputs shared by both layouts, and kind decides what invoke draws and what
 * arguments it expects. With kind 0 it expects a ColumnContentScope, a composer and Int flags.
 * With any other kind it expects a PaddingSpec, a composer and Int flags. A mismatch fails at the
 * casts at the top of each branch.
 */
class WindEarningsContent(
    @JvmField val state: WindViewModel,
    @JvmField val total: Double,
    @JvmField val earnings: StateHolder<*>,
    @JvmField val kind: Int,
) : Function3 {
    /**
     * All output is the side effect of emitting nodes through the composer passed as o2, and the
     * unit value is returned on every path. The casts on o1, o2 and o3 throw ClassCastException
     * when the argument types do not match the chosen kind.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val unitValue = UnitValue.INSTANCE
        // The composer returns this sentinel for a remembered slot that holds nothing yet. It is
        // compared by identity below to decide whether a remembered action or lambda must be
        // built.
        val empty = ComposerConstants.empty
        // Kind 0 draws the earnings card; any other kind draws the scrolling screen content.
        when (this.kind) {
            0 -> {
                o1 as ColumnContentScope
                val composer = o2 as UiComposer
                val flags = o3 as Int
                // Bit 0 of flags is passed through as the first argument. The second argument is
                // false only when bits 0 and 4 read exactly 16. For example, flags 16 gives false,
                // while 17 or 0 give true. When the call returns false, the else branch skips the
                // whole group instead of emitting it again.
                if (composer.shouldRun(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = EmptyModifier.INSTANCE
                    // The card background applies the theme's surface colour and a rectangle shape
                    // over the base modifier.
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        CallaViaTheme.ThemeCompositionLocal.current.surface,
                        Shapes.rectangle
                    )
                    val horizontalPadding = Dimens.horizontalPadding
                    val topPadding = Dimens.topPadding
                    // horizontalPadding is passed for both sides, and top and bottom come from
                    // their own Dimens entries. topPadding is used again later as the gap before
                    // the first stats row and before the withdraw button.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                        background,
                        horizontalPadding,
                        topPadding,
                        horizontalPadding,
                        Dimens.bottomPadding
                    )
                    // The measure policy, key hash, locals and materialized modifier are gathered
                    // before startNode, because the setters below apply them to the node that
                    // startNode opens.
                    val columnPolicy = ColumnMeasure.policy(Arrangements.top, Alignments.start, composer, 0)
                    // The key hash is read here, before the node is opened, and is compared below
                    // with the value the composer remembered from the previous pass.
                    val columnKeyHash = composer.keyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(paddedModifier, composer)
                    val factory = NodeOps.factory
                    // Opens the outer column node. While the composer is inserting it builds a new
                    // node from factory; otherwise it reuses the node already at this position.
                    // The end(true) just before the divider closes this column.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    // The measure policy, locals and modifier are written through NodeUpdater on
                    // every pass. The key hash is written only when inserting or when it differs
                    // from the remembered hash, so an unchanged hash on a reused node causes no
                    // updateKeyHash call.
                    NodeUpdater.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(columnLocals, setLocals, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(columnModifier, setModifier, composer)
                    val centerVertically = Alignments.centerVertically
                    val start = Arrangements.start
                    // The header row starts its items at the left edge and centres them
                    // vertically. The first endAndSpacer call, after the text button, closes it.
                    val headerPolicy = RowMeasure.policy(start, centerVertically, composer, 48)
                    val headerKeyHash = composer.keyHash
                    val headerLocals = composer.currentLocals()
                    val headerModifier = ModifierMaterializer.materialize(modifier, composer)
                    // This uses the same create-or-reuse step as the column, now nested inside it.
                    // The header's setters must run before any child such as the icon is emitted.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(headerPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(headerLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        NodeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(headerModifier, setModifier, composer)
                    // The sun icon is built once and cached for later compositions.
                    var sunIcon = IconCache.wbSunny
                    // IconCache.wbSunny is shared across calls. Only a pass that finds it null
                    // builds the vector; every later pass reuses the stored image.
                    if (sunIcon == null) {
                        // Each close below ends one shape before the next moveTo starts another,
                        // so the order of the path commands must be kept.
                        val builder = VectorBuilder("Filled.WbSunny", false)
                        val defaultFillType = VectorDefaults.fillType
                        val fill = SolidBrush(Colors.black)
                        val path = PathHelpers.startPath(6.76f, 4.84f, -1.8f, -1.79f)
                        path.lineToRelative(-1.41f, 1.41f)
                        path.lineToRelative(1.79f, 1.79f)
                        path.lineToRelative(1.42f, -1.41f)
                        path.close()
                        path.moveTo(4.0f, 10.5f)
                        path.lineTo(1.0f, 10.5f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.close()
                        path.moveTo(13.0f, 0.55f)
                        path.horizontalLineToRelative(-2.0f)
                        path.lineTo(11.0f, 3.5f)
                        path.horizontalLineToRelative(2.0f)
                        path.lineTo(13.0f, 0.55f)
                        path.close()
                        path.moveTo(20.45f, 4.46f)
                        path.lineToRelative(-1.41f, -1.41f)
                        path.lineToRelative(-1.79f, 1.79f)
                        path.lineToRelative(1.41f, 1.41f)
                        path.lineToRelative(1.79f, -1.79f)
                        path.close()
                        path.moveTo(17.24f, 18.16f)
                        path.lineToRelative(1.79f, 1.8f)
                        path.lineToRelative(1.41f, -1.41f)
                        path.lineToRelative(-1.8f, -1.79f)
                        path.lineToRelative(-1.4f, 1.4f)
                        path.close()
                        path.moveTo(20.0f, 10.5f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(3.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineToRelative(-3.0f)
                        path.close()
                        path.moveTo(12.0f, 5.5f)
                        path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
                        path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
                        path.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f)
                        path.reflectiveCurveToRelative(-2.69f, -6.0f, -6.0f, -6.0f)
                        path.close()
                        path.moveTo(11.0f, 22.45f)
                        path.horizontalLineToRelative(2.0f)
                        path.lineTo(13.0f, 19.5f)
                        path.horizontalLineToRelative(-2.0f)
                        path.verticalLineToRelative(2.95f)
                        path.close()
                        path.moveTo(3.55f, 18.54f)
                        path.lineToRelative(1.41f, 1.41f)
                        path.lineToRelative(1.79f, -1.8f)
                        path.lineToRelative(-1.41f, -1.41f)
                        path.lineToRelative(-1.79f, 1.8f)
                        path.close()
                        // The path nodes go into the builder as one path painted with a solid
                        // black brush. The icon call below passes the theme's primary colour as
                        // its tint.
                        VectorBuilder.addPath(builder, path.nodes, 0, fill)
                        sunIcon = builder.build()
                        // Storing the built image here makes the null check above false on every
                        // later pass.
                        IconCache.wbSunny = sunIcon
                    }
                    val iconTint = CallaViaTheme.ThemeCompositionLocal.current.primary
                    // No content description is given (null), and the tint comes from the current
                    // theme at each composition.
                    MaterialIcon.icon(sunIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20f), iconTint, composer, 432, 0)
                    val sectionSpacing = Dimens.sectionSpacing
                    // The helper receives the section spacing, the title string id and the
                    // composer, and it returns the title text that is drawn next in semi-bold at
                    // the title size.
                    val title = ComposeHelpers.spacerAndString(sectionSpacing, R.string.wind_title, modifier, composer, composer)
                    val titleSize = TextSizes.title
                    val semiBold = FontWeights.semiBold
                    MaterialText.text(
                        title,
                        null,
                        CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                        titleSize,
                        semiBold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                    )
                    // The check fails only for a weight that is not above zero, so the literal 1.0
                    // always passes. The spacer then takes weight 1.0 with fill on, which gives it
                    // the row's leftover width and pushes the text button to the row's end.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    Spacers.spacer(LayoutWeightElement(1.0f, true), composer)
                    // The header action lives in the composer's remembered slot. It is rebuilt
                    // only when state changed since the last pass or the slot is still empty, so
                    // the button receives the same object across recompositions while state is
                    // unchanged.
                    val stateChangedForHeader = composer.changed(state)
                    var headerAction = composer.rememberedValue()
                    if (stateChangedForHeader || headerAction === empty) {
                        // This action is built with kind 0 and the withdraw action with kind 1,
                        // and both wrap the same state.
                        headerAction = WindStateActions(state, 0)
                        composer.updateRememberedValue(headerAction)
                    }
                    MaterialControls.textButton(
                        headerAction as Function0,
                        null,
                        false,
                        null,
                        null,
                        androidx.compose.foundation.layout.a_2.b(4f, 0.0f, 2),
                        WindComposables.headerButtonContent,
                        composer,
                        817889280,
                        382
                    )
                    // Called with true right after the header button, so it pairs with the header
                    // row's startNode. sectionSpacing is the gap it is given before the balance
                    // label.
                    ComposeHelpers.endAndSpacer(composer, true, modifier, sectionSpacing, composer)
                    // The label is looked up through the composer each pass and is drawn at the
                    // label size in the theme's secondary text colour.
                    val balanceLabel = Strings.text(R.string.wind_realtime_balance, composer)
                    val labelSize = TextSizes.label
                    MaterialText.text(
                        balanceLabel,
                        null,
                        CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                        labelSize,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                    )
                    // The balance row aligns its children to the bottom, so the 24 sp balance and
                    // the smaller currency name line up along their lower edges.
                    val balancePolicy = RowMeasure.policy(start, Alignments.bottom, composer, 48)
                    val balanceKeyHash = composer.keyHash
                    val balanceLocals = composer.currentLocals()
                    val balanceModifier = ModifierMaterializer.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(balancePolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(balanceLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != balanceKeyHash) {
                        NodeHelpers.updateKeyHash(balanceKeyHash, composer, balanceKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(balanceModifier, setModifier, composer)
                    // The balance always shows exactly eight decimals, rounded. For example, 1.5
                    // gives 1.50000000 and 0.123456789 gives 0.12345679. String.format uses the
                    // default locale, so the decimal separator follows the device setting.
                    val balance = String.format("%.8f", this.total)
                    val balanceSize = TextUnits.sp(24)
                    MaterialText.text(
                        balance,
                        null,
                        CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                        balanceSize,
                        semiBold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                    )
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.q(modifier, 6f), composer)
                    // The value is cast to WindUiState, so a holder whose value has another type
                    // throws here. The same cast and read repeat for every figure below instead of
                    // being done once.
                    val currencyEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                    // When the state carries no earnings, the currency name falls back to USDT.
                    val displayName = currencyEarnings?.displayName ?: "USDT"
                    val captionSize = TextSizes.caption
                    val currencyColor = CallaViaTheme.ThemeCompositionLocal.current.textSecondary
                    MaterialText.text(
                        displayName,
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 3f, 7),
                        currencyColor,
                        captionSize,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3120,
                        0,
                        131056
                    )
                    // Closes the balance row and passes topPadding as the gap before the first
                    // stats row.
                    ComposeHelpers.endAndSpacer(composer, true, modifier, topPadding, composer)
                    // Stat items in this row and the next are spaced by the same horizontal
                    // padding used on the card's sides, and they are aligned to the top of the
                    // row.
                    val statsArrangement = Arrangements.spacedBy(horizontalPadding)
                    val top = Alignments.top
                    val firstStatsPolicy = RowMeasure.policy(statsArrangement, top, composer, 6)
                    val firstStatsKeyHash = composer.keyHash
                    val firstStatsLocals = composer.currentLocals()
                    val firstStatsModifier = ModifierMaterializer.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(firstStatsPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(firstStatsLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != firstStatsKeyHash) {
                        NodeHelpers.updateKeyHash(firstStatsKeyHash, composer, firstStatsKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(firstStatsModifier, setModifier, composer)
                    // Each label string is fetched just before the stat that uses it, and a new
                    // earnings read follows it.
                    val withdrawableLabel = Strings.text(R.string.wind_stat_withdrawable, composer)
                    val withdrawableEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                    // Each stat here shows its value with four decimals, and a missing earnings
                    // object shows 0.0000. The colour passed differs per stat: primary for
                    // withdrawable, secondary text for pending and accent for daily remaining.
                    WindComposables.statItem(
                        withdrawableLabel,
                        String.format("%.4f", if (withdrawableEarnings != null) withdrawableEarnings.withdrawable else 0.0),
                        CallaViaTheme.ThemeCompositionLocal.current.primary
                    )
                    val pendingLabel = Strings.text(R.string.wind_stat_pending, composer)
                    val pendingEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                    WindComposables.statItem(
                        pendingLabel,
                        String.format("%.4f", if (pendingEarnings != null) pendingEarnings.pending else 0.0),
                        CallaViaTheme.ThemeCompositionLocal.current.textSecondary
                    )
                    val dailyRemainingLabel = Strings.text(R.string.wind_stat_daily_remaining, composer)
                    val dailyRemainingEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                    WindComposables.statItem(
                        dailyRemainingLabel,
                        String.format("%.4f", if (dailyRemainingEarnings != null) dailyRemainingEarnings.dailyRemaining else 0.0),
                        CallaViaTheme.ThemeCompositionLocal.current.accent
                    )
                    // Closes the first stats row with true and leaves sectionSpacing before the
                    // second row.
                    ComposeHelpers.endAndSpacer(composer, true, modifier, sectionSpacing, composer)
                    val secondStatsPolicy = RowMeasure.policy(Arrangements.spacedBy(horizontalPadding), top, composer, 6)
                    val secondStatsKeyHash = composer.keyHash
                    val secondStatsLocals = composer.currentLocals()
                    val secondStatsModifier = ModifierMaterializer.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(secondStatsPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(secondStatsLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != secondStatsKeyHash) {
                        NodeHelpers.updateKeyHash(secondStatsKeyHash, composer, secondStatsKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(secondStatsModifier, setModifier, composer)
                    val perSecondLabel = Strings.text(R.string.wind_stat_per_sec, composer)
                    val perSecondEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                    // The per-second rate is the only stat formatted with ten decimals. For
                    // example, 0.000000123 becomes 0.0000001230, where the four-decimal format
                    // would print 0.0000.
                    WindComposables.statItem(
                        perSecondLabel,
                        String.format("%.10f", if (perSecondEarnings != null) perSecondEarnings.totalRatePerSecond else 0.0),
                        CallaViaTheme.ThemeCompositionLocal.current.accent
                    )
                    val withdrawnLabel = Strings.text(R.string.wind_stat_withdrawn, composer)
                    val withdrawnEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                    WindComposables.statItem(
                        withdrawnLabel,
                        String.format("%.4f", if (withdrawnEarnings != null) withdrawnEarnings.totalWithdrawn else 0.0),
                        CallaViaTheme.ThemeCompositionLocal.current.textPrimary
                    )
                    val spotAvailableLabel = Strings.text(R.string.wind_stat_spot_available, composer)
                    val spotAvailableEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                    // Spot available is the third item in the second row, after the per-second
                    // rate and the total withdrawn, and both this stat and the withdrawn stat use
                    // the primary text colour.
                    WindComposables.statItem(
                        spotAvailableLabel,
                        String.format("%.4f", if (spotAvailableEarnings != null) spotAvailableEarnings.spotAvailable else 0.0),
                        CallaViaTheme.ThemeCompositionLocal.current.textPrimary
                    )
                    // Closes the second stats row. The next node end with true is the outer
                    // column's.
                    composer.end(true)
                    val queuedEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                    // The queued hint appears only when queued is above zero, and missing earnings
                    // count as 0.0, so both null earnings and 0.0 hide it. The else branch opens a
                    // replace group with its own key. The end(false) after the if is reached from
                    // both branches, so it must stay outside them.
                    if ((if (queuedEarnings != null) queuedEarnings.queued else 0.0) > 0.0) {
                        q0_2.n(sectionSpacing, 1635953110, modifier, composer, composer)
                        val queuedHintEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                        // A queued value of 2.5 is formatted as 2.5000 and substituted into the
                        // wind_queued_hint string, which is drawn in the primary colour at the
                        // label size.
                        MaterialText.text(
                            Strings.format(
                                R.string.wind_queued_hint,
                                arrayOf<Any>(String.format("%.4f", if (queuedHintEarnings != null) queuedHintEarnings.queued else 0.0)),
                                composer
                            ),
                            null,
                            CallaViaTheme.ThemeCompositionLocal.current.primary,
                            labelSize,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            3072,
                            0,
                            131058
                        )
                    } else {
                        composer.startReplaceGroup(1622175346)
                    }
                    composer.end(false)
                    // Withdrawing is possible only when idle, with something to withdraw and daily allowance left.
                    val canWithdraw: Boolean
                    // The helper takes the holder together with topPadding, and its result is cast
                    // to WindUiState. While isWithdrawing is true, the amounts are not read at
                    // all.
                    if (!(ComposeHelpers.spacerAndValue(modifier, topPadding, composer, this.earnings) as WindUiState).isWithdrawing) {
                        val withdrawCheckEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                        if ((if (withdrawCheckEarnings != null) withdrawCheckEarnings.withdrawable else 0.0) > 0.0) {
                            val remainingCheckEarnings: WindEarnings? = (this.earnings.value as WindUiState).earnings
                            // For example, withdrawable 3.0 with dailyRemaining 0.0 gives false,
                            // and withdrawable 3.0 with dailyRemaining 1.0 gives true.
                            canWithdraw = (if (remainingCheckEarnings != null) remainingCheckEarnings.dailyRemaining else 0.0) > 0.0
                        } else {
                            canWithdraw = false
                        }
                    } else {
                        canWithdraw = false
                    }
                    val buttonPadding = ButtonStyles.contentPadding
                    // Only the first colour is set, to the theme's primary; the other three colour
                    // arguments are passed as 0L.
                    val buttonColors = ButtonStyles.colors(CallaViaTheme.ThemeCompositionLocal.current.primary, 0L, 0L, 0L, composer, 14)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        42f
                    )
                    // This follows the same remember-or-rebuild rule as the header action. It
                    // reads the next remembered slot, so the two actions stay in this order.
                    val stateChangedForWithdraw = composer.changed(state)
                    var withdrawAction = composer.rememberedValue()
                    if (stateChangedForWithdraw || withdrawAction === empty) {
                        withdrawAction = WindStateActions(state, 1)
                        composer.updateRememberedValue(withdrawAction)
                    }
                    // The remembered action comes first, then the modifier, and canWithdraw
                    // computed above is the third argument.
                    MaterialControls.button(
                        withdrawAction as Function0,
                        buttonModifier,
                        canWithdraw,
                        null,
                        buttonColors,
                        null,
                        null,
                        null,
                        WindComposables.withdrawButtonContent,
                        composer,
                        805306416,
                        488
                    )
                    // The same helper, now given sectionSpacing, returns the state whose
                    // settlementWindowDays fills the payout hint. With no earnings the hint uses
                    // 7.
                    val policyEarnings: WindEarnings? =
                        (ComposeHelpers.spacerAndValue(modifier, sectionSpacing, composer, this.earnings) as WindUiState).earnings
                    val policyHint = Strings.format(
                        R.string.wind_payout_policy_hint,
                        arrayOf<Any>(if (policyEarnings != null) policyEarnings.settlementWindowDays else 7),
                        composer
                    )
                    // The hint is drawn at the hint size in the secondary text colour, below the
                    // withdraw button.
                    val hintSize = TextSizes.hint
                    MaterialText.text(
                        policyHint,
                        null,
                        CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                        hintSize,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                    )
                    // Closes the outer column opened at the top of this branch.
                    composer.end(true)
                    // Because it is emitted after the column closes, the divider comes after the
                    // card, in the enclosing column scope.
                    MaterialControls.divider(null, 0.5f, CallaViaTheme.ThemeCompositionLocal.current.divider, composer, 48, 1)
                } else {
                    // Nothing is emitted again; the composer moves past the content this group
                    // already holds.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val innerPadding = o1 as PaddingSpec
                val composer = o2 as UiComposer
                var flags = o3 as Int
                // When bits 1 and 2 are both clear, the caller has not said whether innerPadding
                // changed, so it is checked here. A changed value sets 4, and an unchanged one
                // sets 2.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(innerPadding)) 4 else 2
                }
                // For example, flags 0 with changed padding becomes 4, and 4 and 0x13 is 0, so the
                // second argument is true. Flags 18 already has bit 1 set and stays 18, and 18 and
                // 0x13 is 18, so the argument is false.
                if (composer.shouldRun(flags and 1, (flags and 0x13) != 18)) {
                    val listModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c,
                        innerPadding
                    )
                    // or is used rather than ||, so all three checks run on every pass, even after
                    // one returns true. changedDouble compares total as a Double.
                    val inputsChanged = composer.changed(state) or composer.changedDouble(total) or composer.changedInstance(earnings)
                    var listContent = composer.rememberedValue()
                    // The content lambda is rebuilt only when an input changed or nothing is
                    // remembered yet; otherwise the stored ProductStateAction is passed again. The
                    // cast to z0.v0_2 throws if earnings is not of that type.
                    if (inputsChanged || listContent === empty) {
                        listContent = ProductStateAction(state, total, earnings as z0.v0_2<*>)
                        composer.updateRememberedValue(listContent)
                    }
                    // The remembered lambda is the list's content argument, and the other options
                    // are passed as null or false.
                    ScrollableList.show(
                        listModifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent as Function1,
                        composer,
                        0,
                        510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both kinds, including their skip paths, end here with the same unit value.
        return unitValue
    }
}
