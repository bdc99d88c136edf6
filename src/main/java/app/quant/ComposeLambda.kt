/*
 * Bundles a composable call with its captured arguments so it can be handed around as a
 * two-argument function that takes a Composer and change flags. Each constructor records a kind
 * number and spreads its arguments over the untyped slots first, second, third and fourth, plus
 * count. invoke switches on kind, casts the slots back to the types that kind expects, and calls
 * the matching screen or row. Most kinds delegate the whole call, while kind 3 builds its Column
 * and texts in place. For each kind, the slot layout a constructor writes must match what invoke
 * reads, or the casts fail.
 */
package app.quant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.core.StringUtils
import app.presets.ColorPalette as ColorSchemeHolder
import app.layout.ColumnPolicies
import app.layout.Spacers
import app.material.Texts
import app.modifier.ModifierMaterializer
import app.outline.NodeOutlines
import app.presets.ColorPalette as Palette
import quant.QuantPreset
import app.runtime.RuntimeHelpers
import app.sale.ui.AuthCard
import app.sale.ui.RiskCard
import app.sale.ui.SaleItemState
import app.text.TextUnits
import app.trading.DigitalHumanBroker
import app.ui.AgentApprovalView
import app.ui.PredMarket
import app.ui.WalletScreen
import app.wallet4.AgentItem
import app.wallet4.Header
import app.wallet4.WalletScreens
import java.io.Serializable
import org.bouncycastle.crypto.util.StringBuilders

/**
 * Instances hold no mutable state: every field is set once in a constructor and is only read by
 * invoke.
 */
class ComposeLambda : Function2<Any?, Any?, Any?>
{
  /**
   * For every kind, p1 must be the Composer and p2 the Int change flags, and the result is always
   * Unit.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any?
  {
    // A kind outside 0 to 8 falls to the else branch, so it is treated as the header layout and
    // expects first to be a List.
    when(kind)
    {
      0 ->
      {
        // Kinds 0 and 1 share the constructor that takes an explicit kind. Its Serializable value
        // must therefore be a String for kind 0 and a QuantPreset for kind 1.
        val state = first as QuantUiState
        val controller = second as QuantDashboardViewModel
        val label = third as String
        val onClick = fourth as () -> Unit
        val it = p1 as Composer
        p2 as Int
        DetailContent(state, controller, label, onClick)
      }
      1 ->
      {
        val state = first as QuantUiState
        val controller = second as QuantDashboardViewModel
        val preset = third as QuantPreset
        val onClick = fourth as () -> Unit
        val it = p1 as Composer
        p2 as Int
        InvestmentForm(state, controller, preset, onClick)
      }
      2 ->
      {
        // The slots are not read in parameter order: onDismiss comes from second and onConfirm
        // from fourth, which matches how the kind 2 constructor stores them.
        val broker = first as DigitalHumanBroker
        val label = third as String
        val onConfirm = fourth as () -> Unit
        val onDismiss = second as () -> Unit
        val it = p1 as Composer
        p2 as Int
        val flags = RuntimeHelpers.updateChangedFlags(1)
        // count is passed through unchanged as the first argument.
        AgentApprovalView.RankItemRow(count, broker, label, onConfirm, onDismiss)
      }
      3 ->
      {
        val market = first as PredMarket
        val choice = third as String
        val odds = second as String
        // broker may be null; the second text then shows a fixed label instead of a broker name.
        val broker = fourth as DigitalHumanBroker?
        val it = p1 as Composer
        val changed = p2 as Int
        // A low two-bit value of 2 means no parameter change was reported, which lets the Composer
        // skip. For example, changed 2 gives (2 and 3) = 2 and passes false, while changed 3
        // passes true. When shouldExecute returns false, the group is skipped instead.
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          // Inline Column: emit the layout node, then its children
          val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, it, 0)
          val compositeKeyHash = it.compoundKeyHash
          val localMap = it.currentCompositionLocalMap
          val modifier = Modifier
          val materialized = ModifierMaterializer.materialize(modifier, it)
          val factory = ComposeUiNode.Constructor
          // startReusableNode opens the group that endNode closes, so this branch must always
          // reach endNode to keep the composition balanced.
          it.startReusableNode()
          // On first composition a fresh ComposeUiNode is built from the factory. On recomposition
          // the existing node is reused and only its values are set again.
          if (it.inserting)
          {
            it.createNode(factory)
          }
          else
          {
            it.useNode()
          }
          // These setters run only after the node exists, starting with the Column's measure
          // policy and the current composition locals.
          RuntimeHelpers.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, it)
          RuntimeHelpers.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, it)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is written on first insert or when the remembered value no longer matches
          // it, so an unchanged hash triggers no update.
          if (it.inserting || it.rememberedValue() != compositeKeyHash)
          {
            NodeOutlines.updateCompositeKeyHash(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
          }
          RuntimeHelpers.setNodeValue(materialized, ComposeUiNode.SetModifier, it)
          // Joins the market title, a line break, the chosen side, count followed by a percent
          // sign and odds followed by x. With count 62 and odds "1.6", those parts appear as 62%
          // and 1.6x.
          val title = market.title
          val summary = StringBuilders.concat(StringBuilder().append(title)
              .append("\n\u4f60\u62bc\u300c").append(choice)
              .append("\u300d, \u5f53\u524d\u9690\u542b\u6982\u7387 ").append(count),
              "%, \u8d54\u7387\u7ea6 ", odds, "x\u3002")
          // All three texts take their colour from the palette's primary colour, passed through
          // s1.q_2.c with a different first argument each time.
          val baseColor = ColorSchemeHolder.primary
          Texts.TextComposable(summary, null, s1.q_2.c(0.82f, baseColor), TextUnits.sp(13), null,
              null, 0L, null, 0L, 0, false, 0, 0, null, it, 3456, 0, 131058)
          // The same 8 dp gap separates the summary, the broker line and the footnote.
          val spacing = 8f
          Spacers.SpacerComposable(modifier.height(spacing.dp), it)
          // Uses a fixed label when broker is null, then appends a colon and market.read.
          Texts.TextComposable(StringUtils.concat(if (broker != null) broker.name else "\u7814\u5224\u5458", ": ",
              market.read), null, Palette.onPrimary, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
              null, it, 3456, 0, 131058)
          Spacers.SpacerComposable(modifier.height(spacing.dp), it)
          Texts.TextComposable("* \u5f53\u524d\u4e3a UI \u6f14\u793a, \u672a\u53d1\u751f\u771f\u5b9e\u4e0b\u6ce8\u3002",
              null, s1.q_2.c(0.4f, baseColor), TextUnits.sp(10), null, null, 0L, null, 0L, 0,
              false, 0, 0, null, it, 3462, 0, 131058)
          // Closes the node opened by startReusableNode after its three texts and two spacers have
          // been emitted as children.
          it.endNode()
        }
        else
        {
          // Skipping leaves the previously composed Column as it was.
          it.skipToGroupEnd()
        }
        return Unit
      }
      4 ->
      {
        val label = third as String
        val value = first as String
        val modifier = second as Modifier
        val onClick = fourth as () -> Unit
        val it = p1 as Composer
        p2 as Int
        // Reads the layout of the explicit-kind String constructor: value in first, modifier in
        // second and label in third.
        WalletScreen.OptionItem(label, value, modifier, onClick)
      }
      5 ->
      {
        val card = first as AuthCard
        val onPrimary = fourth as () -> Unit
        // Kinds 5 and 6 read the same slot layout and differ only in the card type and the
        // renderer they call.
        val onSecondary = second as () -> Unit
        val onDismiss = third as () -> Unit
        val it = p1 as Composer
        p2 as Int
        SaleItemState.RenderStatusItem(card, onPrimary, onSecondary, onDismiss)
      }
      6 ->
      {
        val card = first as RiskCard
        val onPrimary = fourth as () -> Unit
        val onSecondary = second as () -> Unit
        val onDismiss = third as () -> Unit
        val it = p1 as Composer
        p2 as Int
        SaleItemState.RenderLoadingItem(card, onPrimary, onSecondary, onDismiss)
      }
      7 ->
      {
        val onBack = fourth as () -> Unit
        // content is handed on without being invoked here.
        val content = first as Function2<Any?, Any?, Any?>
        val title = third as String
        val onAction = second as () -> Unit
        val it = p1 as Composer
        p2 as Int
        WalletScreens.ScreenScaffold(onBack, content, title, onAction)
      }
      8 ->
      {
        val item = first as AgentItem
        val onSelect = second as Function1<Any?, Any?>
        val content = third as Function2<Any?, Any?, Any?>
        val modifier = fourth as Modifier
        val it = p1 as Composer
        p2 as Int
        val flags = RuntimeHelpers.updateChangedFlags(1)
        // The count stored by the kind 8 constructor is passed as the second argument.
        WalletScreens.AgentTabs(item, count, onSelect, content, modifier)
      }
      else ->
      {
        val title = third as String
        // first must be a List, and its element types are not checked here.
        val list = first as List<*>
        val onSelect = second as Function1<Any?, Any?>
        val onBack = fourth as () -> Unit
        val it = p1 as Composer
        p2 as Int
        // Argument order differs from slot order: onBack, read from fourth, comes before onSelect.
        Header(title, list, onBack, onSelect)
      }
    }
    return Unit
  }

  /**
   * Fixes kind to 8. count is stored apart from the four slots.
   */
  public constructor(item: AgentItem, count: Int, onSelect: Function1<Any?, Any?>,
      content: Function2<Any?, Any?, Any?>, modifier: Modifier, changed: Int)
  {
    this.kind = 8
    this.first = item
    this.count = count
    this.second = onSelect
    this.third = content
    this.fourth = modifier
  }

  /**
   * The caller chooses kind, and this slot layout matches what kinds 0 and 1 read.
   */
  public constructor(state: QuantUiState, controller: QuantDashboardViewModel, value: Serializable,
      onClick: () -> Unit, count: Int, kind: Int)
  {
    this.kind = kind
    this.first = state
    this.second = controller
    this.third = value
    this.fourth = onClick
    this.count = count
  }

  /**
   * This slot layout fits kind 4 and the default branch: label always lands in third, and the two
   * untyped values go to first and second.
   */
  public constructor(label: String, p2: Any?, p3: Any?, onClick: () -> Unit, count: Int, kind: Int)
  {
    this.kind = kind
    this.third = label
    this.first = p2
    this.second = p3
    this.fourth = onClick
    this.count = count
  }

  /**
   * Fixes kind to 7. content is stored in first and onBack in fourth, the reverse of their
   * parameter order.
   */
  public constructor(onBack: () -> Unit, content: Function2<Any?, Any?, Any?>, title: String,
      onAction: () -> Unit, changed: Int, count: Int)
  {
    this.kind = 7
    this.fourth = onBack
    this.first = content
    this.third = title
    this.second = onAction
    this.count = count
  }

  /**
   * Fixes kind to 3, with choice in third and odds in second.
   */
  public constructor(market: PredMarket, choice: String, count: Int, odds: String, broker: DigitalHumanBroker?)
  {
    this.kind = 3
    this.first = market
    this.third = choice
    this.count = count
    this.second = odds
    this.fourth = broker
  }

  /**
   * Fixes kind to 5; primary goes to fourth, secondary to second and dismiss to third.
   */
  public constructor(card: AuthCard, onPrimary: () -> Unit, onSecondary: () -> Unit,
      onDismiss: () -> Unit, count: Int)
  {
    this.kind = 5
    this.first = card
    this.fourth = onPrimary
    this.second = onSecondary
    this.third = onDismiss
    this.count = count
  }

  /**
   * Fixes kind to 6, using the same slot layout as kind 5.
   */
  public constructor(card: RiskCard, onPrimary: () -> Unit, onSecondary: () -> Unit,
      onDismiss: () -> Unit, count: Int)
  {
    this.kind = 6
    this.first = card
    this.fourth = onPrimary
    this.second = onSecondary
    this.third = onDismiss
    this.count = count
  }

  /**
   * Fixes kind to 2, with onDismiss in second and onConfirm in fourth.
   */
  public constructor(count: Int, broker: DigitalHumanBroker, label: String, onConfirm: () -> Unit,
      onDismiss: () -> Unit, changed: Int)
  {
    this.kind = 2
    this.count = count
    this.first = broker
    this.third = label
    this.fourth = onConfirm
    this.second = onDismiss
  }

  /**
   * Selects the branch in invoke and never changes after construction.
   */
  val kind: Int

  /**
   * Only kinds 2, 3 and 8 read count: kinds 2 and 8 pass it on, and kind 3 prints it as a
   * percentage.
   */
  val count: Int

  /**
   * Every constructor fills all four slots. What each slot means depends on kind.
   */
  val first: Any?

  val third: Any?

  val fourth: Any?

  val second: Any?
}
