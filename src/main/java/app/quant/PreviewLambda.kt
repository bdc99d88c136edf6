/*
 * Groups many small two-argument functions behind one class and picks the body by the kind fixed
 * at construction. Most kinds treat p1 as a Composer and p2 as change flags, and emit a text,
 * icon, divider, badge or short Column, skipping when shouldExecute reports no change. Other kinds
 * act as coroutine context fold steps, map view builders, an error reporter, dependency
 * definitions that build JSON support objects, or a pair builder. The argument types therefore
 * depend entirely on kind, and kind is the only state.
 */
package app.quant

import androidx.compose.foundation.layout.Arrangement
import app.presets.ExchangeColorPresets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.badge.Badges
import app.font.FontWeightHolder
import app.graphics.ColorConversions
import app.presets.ColorPalette as ColorSchemeHolder
import app.icons.IconVectors
import app.layout.ColumnPolicies
import app.layout.Spacers
import app.material.Dividers
import app.material.IconComposables
import app.material.Texts
import app.model.StringPair
import app.modifier.ModifierMaterializer
import app.outline.NodeOutlines
import app.params.DefinitionParameters
import app.provider.DefaultProvider
import app.resources.AppIcons
import app.chat2.StringResources
import app.runtime.RuntimeHelpers
import app.scope.DependencyScope
import app.text.TextUnits
import app.presets.ExchangeColors
import app.presets.SizeTokens
import app.ui.AgentApprovalView
import app.ui.TaskScreen
import com.probe.phone.R
import com.valtatix.android.internal.common.di.JsonAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.reactive.PublishKt

/**
 * Callers must pass arguments that match the kind; a wrong type fails at a cast with
 * ClassCastException before any work is done.
 */
class PreviewLambda : Function2<Any?, Any?, Any?>
{
  public override fun invoke(p1: Any?, p2: Any?): Any?
  {
    // The empty Modifier companion is the base for the sized icon, the Column and its spacer.
    val modifier = Modifier
    when(kind)
    {
      // Kinds 0, 21, 22, 23 and 27 call their target unconditionally and pass freshly computed
      // flags instead of p2, leaving any skipping to the target.
      0 ->
      {
        val it = p1 as Composer
        p2 as Int
        QuantComposables.Card(RuntimeHelpers.updateChangedFlags(1), it)
        return Unit
      }
      1 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        // Kind 1 draws nothing: it only performs the skip when shouldExecute returns false.
        if (!it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      2 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        // Same test as elsewhere: changed 2 makes (changed and 3) != 2 false and allows a skip,
        // while 0, 1 or 3 makes it true. Colours come from ExchangeColorsLocal, read with consume
        // from the current composition.
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          Texts.TextComposable(StringResources.stringResource(R.string.spot_price_label, it), null,
              (it.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).secondary, SizeTokens.small, null,
              null, 0L, null, 0L, 0, false, 0, 0, null, it, 3072, 0, 131058)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      3 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        // Draws a 0.5-thick divider in the exchange card colour.
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          Dividers.FollowTraderStatus(null, 0.5f,
              (it.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).card, it, 48, 1)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      4 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        // Same body as kind 3.
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          Dividers.FollowTraderStatus(null, 0.5f,
              (it.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).card, it, 48, 1)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      5 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          Texts.TextComposable(StringResources.stringResource(R.string.biz_search_2, it), null,
              (it.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textTertiary, TextUnits.sp(12),
              null, null, 0L, null, 0L, 0, false, 0, 0, null, it, 3072, 0, 131058)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      6 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          val icon = IconVectors.searchIcon()
          val tint = (it.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textTertiary
          // The icon is fixed at 16 dp and tinted with the tertiary text colour, and its
          // description argument is null.
          IconComposables.IconButtonComposable(icon, null, modifier.size(16.dp), tint, it, 432, 0)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      // Kinds 7, 8 and 11 take an accumulator in p1 and a context element in p2, the shape
      // CoroutineContext.fold expects for its operation. They return the helper's result, not
      // Unit.
      7 ->
        return CoroutineContextKt.foldFlag(p1 as Boolean, p2 as CoroutineContext.Element)
      8 ->
        return CoroutineContextKt.foldContext(p1 as CoroutineContext, p2 as CoroutineContext.Element)
      // Kinds 9 and 10 forward both arguments without casting them.
      9 ->
        return ConcurrentWeakMap.keyView(p1, p2)
      10 ->
        return ConcurrentWeakMap.entryView(p1, p2)
      11 ->
        return SafeCollector.countElement(p1 as Int, p2 as CoroutineContext.Element)
      12 ->
      {
        val error = p1 as Throwable
        // Arguments arrive as error then context, but reportError takes the context first.
        return PublishKt.reportError(p2 as CoroutineContext, error)
      }
      13 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          Texts.TextComposable(StringResources.stringResource(R.string.wind_label_fund_password, it), null,
              (it.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).secondary, 0L, null, null, 0L,
              null, 0L, 0, false, 0, 0, null, it, 0, 0, 131066)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      14 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          // Passes 0 as flags when executed; kind 21 calls the same target unconditionally.
          AgentApprovalView.TaskPlaceholder(0, it)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      15 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          // Bold text in primary, at the default size.
          Texts.TextComposable("\u6062\u590d\u6f14\u7ec3 (\u6f14\u793a)", null, ColorSchemeHolder.primary, 0L,
              FontWeightHolder.bold, null, 0L, null, 0L, 0, false, 0, 0, null, it, 196998, 0, 131034)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      16 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          // Inline Column: emit the layout node, then its children
          val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, it, 0)
          val compositeKeyHash = it.compoundKeyHash
          val localMap = it.currentCompositionLocalMap
          val materialized = ModifierMaterializer.materialize(modifier, it)
          val factory = ComposeUiNode.Constructor
          // Same node sequence as the Column in ComposeLambda kind 3: open the node, create or
          // reuse it, set policy, locals, key hash and modifier, emit the children, then call
          // endNode.
          it.startReusableNode()
          if (it.inserting)
          {
            it.createNode(factory)
          }
          else
          {
            it.useNode()
          }
          RuntimeHelpers.setNodeValue(measurePolicy, ComposeUiNode.SetMeasurePolicy, it)
          RuntimeHelpers.setNodeValue(localMap, ComposeUiNode.SetResolvedCompositionLocals, it)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          if (it.inserting || it.rememberedValue() != compositeKeyHash)
          {
            NodeOutlines.updateCompositeKeyHash(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
          }
          RuntimeHelpers.setNodeValue(materialized, ComposeUiNode.SetModifier, it)
          val baseColor = ColorSchemeHolder.primary
          // Both texts use primary as their base colour, with different first arguments to
          // s1.q_2.c, and an 8 dp spacer separates them.
          Texts.TextComposable("1) \u4f60\u5728\u65b0\u624b\u673a\u53d1\u8d77\u6062\u590d\n2) \u6570\u5b57\u5b89\u5168\u5b98\u89c6\u9891\u6838\u8eab\u786e\u8ba4\u662f\u4f60\u672c\u4eba\n3) \u963f\u7f8e (\u597d\u53cb) \u6536\u5230\u63a8\u9001\u70b9\u786e\u8ba4\n4) \u8fbe\u5230 2/3 \u9608\u503c \u2192 \u94b1\u5305\u5728\u65b0\u8bbe\u5907\u91cd\u5efa, \u8d44\u4ea7\u5206\u6587\u4e0d\u5c11\u3002",
              null, s1.q_2.c(0.82f, baseColor), TextUnits.sp(13), null, null, 0L, null, 0L, 0,
              false, 0, 0, null, it, 3456, 0, 131058)
          Spacers.SpacerComposable(modifier.height(8.dp), it)
          Texts.TextComposable("* \u5f53\u524d\u4e3a UI \u6f14\u793a, \u672a\u53d1\u751f\u771f\u5b9e\u5bc6\u94a5\u6062\u590d\u3002",
              null, s1.q_2.c(0.4f, baseColor), TextUnits.sp(10), null, null, 0L, null, 0L, 0,
              false, 0, 0, null, it, 3462, 0, 131058)
          it.endNode()
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      17 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          // Kinds 17 to 19 each show a fixed string in primary passed through s1.q_2.c with 0.3f.
          Texts.TextComposable("0.00", null, s1.q_2.c(0.3f, ColorSchemeHolder.primary), 0L,
              null, null, 0L, null, 0L, 0, false, 0, 0, null, it, 390, 0, 131066)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      18 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          Texts.TextComposable("\u7559\u8a00 (\u9009\u586b)", null,
              s1.q_2.c(0.3f, ColorSchemeHolder.primary), 0L, null, null, 0L, null, 0L, 0, false,
              0, 0, null, it, 390, 0, 131066)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      19 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          Texts.TextComposable("\u6700\u4f4e 100", null,
              s1.q_2.c(0.3f, ColorSchemeHolder.primary), 0L, null, null, 0L, null, 0L, 0, false,
              0, 0, null, it, 390, 0, 131066)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      20 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          // Uses the same styling as kind 15 with a different fixed string.
          Texts.TextComposable("\u8ddf\u5355\u5df2\u63d0\u4ea4 (\u6f14\u793a)", null, ColorSchemeHolder.primary,
              0L, FontWeightHolder.bold, null, 0L, null, 0L, 0, false, 0, 0, null, it, 196998, 0, 131034)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      21 ->
      {
        val it = p1 as Composer
        p2 as Int
        AgentApprovalView.TaskPlaceholder(RuntimeHelpers.updateChangedFlags(1), it)
        return Unit
      }
      22 ->
      {
        val it = p1 as Composer
        p2 as Int
        TaskScreen.TaskRow(RuntimeHelpers.updateChangedFlags(1), it)
        return Unit
      }
      23 ->
      {
        val it = p1 as Composer
        p2 as Int
        // Passes 55 to updateChangedFlags where the neighbouring kinds pass 1.
        AgentApprovalView.CursorMessage(RuntimeHelpers.updateChangedFlags(55), it)
        return Unit
      }
      24 ->
      {
        p1 as DependencyScope
        p2 as DefinitionParameters
        // Ignores both arguments after checking their types, and returns a new factory on each
        // call.
        return KotlinJsonAdapterFactory()
      }
      25 ->
      {
        val scope = p1 as DependencyScope
        p2 as DefinitionParameters
        // Moshi consults factories added with add before those added with addLast, so
        // JsonAdapters(1) handles its types first and the reflective Kotlin factory is the
        // fallback. The scope must already resolve a KotlinJsonAdapterFactory, such as the one
        // kind 24 returns.
        val moshi = Moshi.Builder().add(JsonAdapters(1))
            .addLast(scope.get(KotlinJsonAdapterFactory::class, null) as JsonAdapter.Factory).build()
        return moshi
      }
      26 ->
      {
        p1 as DependencyScope
        p2 as DefinitionParameters
        // Like kind 24, returns a new object on each call.
        return DefaultProvider()
      }
      27 ->
      {
        val it = p1 as Composer
        p2 as Int
        Badges.FilledBadge(RuntimeHelpers.updateChangedFlags(1), it)
        return Unit
      }
      28 ->
      {
        val it = p1 as Composer
        val changed = p2 as Int
        if (it.shouldExecute((changed and 3) != 2, changed and 1))
        {
          // Unlike the kind 6 icon, this one has a content description and a fixed colour instead
          // of a theme colour.
          IconComposables.IconButtonComposable(AppIcons.backIcon(), "Back", null,
              ColorConversions.color(4281545523L), it, 3120, 4)
        }
        else
        {
          it.skipToGroupEnd()
        }
        return Unit
      }
      else ->
      {
        // Any kind not matched above, including negative values, pairs two Strings; a non-String
        // argument fails the cast.
        val key = p1 as String
        val value = p2 as String
        return StringPair(key, value)
      }
    }
  }

  /**
   * Fixes which branch invoke runs for the life of the instance.
   */
  public constructor(kind: Int)
  {
    this.kind = kind
  }

  public constructor(ignored: Int, kind: Int)
  {
    this.kind = kind
  }

  val kind: Int
}
