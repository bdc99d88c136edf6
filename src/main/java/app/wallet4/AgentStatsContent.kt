/*
 * Emits one of three parts of an agent's card, picked by branchIndex: 0 gives a row with two stat
 * items, 1 gives a row with the shortened contract address and the birth block, and any other
 * value gives a chat icon, a divider and a chat title. Branches 0 and 1 each open a row node with
 * the same composer sequence and fill it with ButtonStyles.statItem calls of equal weight. The
 * default branch opens no node of its own, so its three pieces are emitted into the caller's
 * layout. Content is emitted only when composer.skipping returns true; otherwise the group is
 * skipped.
 */
package app.wallet4

import androidx.compose.foundation.layout.LayoutWeightElement
import checks.ArgumentChecks
import com.probe.phone.R
import fonts.FontWeights
import functions.ThreeArgFunction
import glyphs.CoinConfig2
import layout.BoxDefaults
import layout.DividerSlot
import layout.SpacingArrangements
import material.IconButtonComposable
import material.TextComposable
import node.ComposeNodeParts
import resources.RowSlot
import runtime.NodeUpdater
import runtime.UiComposer
import strings.TextJoin
import support.KeyHashUpdater
import text.StringUtils
import app.presets.SizeTokens
import ui.AlignmentPresets
import ui.ComposedModifier
import ui.ModifierRoot

class AgentStatsContent(val agent: AgentItem, val branchIndex: Int) : ThreeArgFunction<Any?, Any?, Any?, Any?> {
    /**
     * scopeArg is not read in any branch.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (branchIndex) {
            0 -> {
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                // Bits 0 and 4 of changed are tested: changed = 16 passes 0 and false, changed =
                // 17 passes 1 and true, and changed = 0 passes 0 and true.
                if (composer.skipping(changed and 1, (changed and 0x11) != 16)) {
                    // The row modifier wraps c_2.e(ModifierRoot, 1.0f) with a_2.m and the values
                    // 16f and 4f. Branch 1 builds the same modifier and measure policy, so both
                    // rows get identical layout settings.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(ModifierRoot, 1.0f),
                        16f,
                        4f,
                    )
                    // Items are spaced with spacedBy(8f) and aligned by statRowAlignment.
                    val rowPolicy = BoxDefaults.rowMeasurePolicy(
                        SpacingArrangements.spacedBy(8f),
                        AlignmentPresets.statRowAlignment,
                        composer,
                        6,
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.localMap()
                    val materialized = ComposedModifier.materialize(rowModifier, composer)
                    val nodeFactory = ComposeNodeParts.nodeFactory
                    // startNode comes first, then createNode on insertion or useNode on
                    // recomposition, then the four setters, then the stat items; endNode(true)
                    // closes the row.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(rowPolicy, ComposeNodeParts.setMeasurePolicy, composer)
                    NodeUpdater.set(locals, ComposeNodeParts.setLocals, composer)
                    val setKeyHash = ComposeNodeParts.setKeyHash
                    // The key hash is set only on insertion or when the remembered value no longer
                    // equals compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, ComposeNodeParts.setModifier, composer)

                    val tradesLabel = RowSlot.string(R.string.agent_stat_trades, composer)
                    // Values are string templates, so the shown text is the toString form of
                    // agent.score and, below, of agent.transactions.
                    val tradesValue = "${agent.score}"
                    // The check and the clamp both test the literal 1.0f. It is above zero and
                    // below Float.MAX_VALUE, so each item gets LayoutWeightElement(1.0f, true),
                    // and the two items split the row's remaining width equally.
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    // Each statItem call receives an escaped icon string, a label read from
                    // resources, the value text and the weight modifier.
                    ButtonStyles.statItem(
                        "\uD83D\uDCCA",
                        tradesLabel,
                        tradesValue,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    )
                    val relatedLabel = RowSlot.string(R.string.agent_stat_related, composer)
                    val relatedValue = "${agent.transactions}"
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    ButtonStyles.statItem(
                        "\uD83E\uDDEC",
                        relatedLabel,
                        relatedValue,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    )
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                if (composer.skipping(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(ModifierRoot, 1.0f),
                        16f,
                        4f,
                    )
                    val rowPolicy = BoxDefaults.rowMeasurePolicy(
                        SpacingArrangements.spacedBy(8f),
                        AlignmentPresets.statRowAlignment,
                        composer,
                        6,
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.localMap()
                    val materialized = ComposedModifier.materialize(rowModifier, composer)
                    val nodeFactory = ComposeNodeParts.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(rowPolicy, ComposeNodeParts.setMeasurePolicy, composer)
                    NodeUpdater.set(locals, ComposeNodeParts.setLocals, composer)
                    val setKeyHash = ComposeNodeParts.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, ComposeNodeParts.setModifier, composer)

                    val contractLabel = RowSlot.string(R.string.agent_label_contract_addr, composer)
                    val address = agent.contractAddress
                    val contractAddrStrCompose: String
                    // A non-empty address becomes 13 characters (6 + 3 + 4), so
                    // "0x1234567890abcdef" shows as "0x1234...cdef". An empty address shows the
                    // agent_contract_not_deployed string instead.
                    if (address.length > 0) {
                        composer.startReplaceableGroup(175087248)
                        composer.endNode(false)
                        // Shortened form: first six and last four characters.
                        contractAddrStrCompose = TextJoin.join(
                            StringUtils.take(6, address),
                            "...",
                            StringUtils.takeLast(4, address),
                        )
                    } else {
                        contractAddrStrCompose = androidx.datastore.preferences.protobuf.q0_2.i(
                            composer,
                            175090395,
                            R.string.agent_contract_not_deployed,
                            composer,
                            false,
                        )
                    }
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    ButtonStyles.statItem(
                        "\uD83D\uDCCB",
                        contractLabel,
                        contractAddrStrCompose,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    )
                    // The birth block is shown as the string form of agent.birthBlock and takes
                    // the second equal-weight slot of the row.
                    val birthBlockLabel = RowSlot.string(R.string.agent_stat_birth_block, composer)
                    val birthBlockValue = "${agent.birthBlock}"
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    ButtonStyles.statItem(
                        "\uD83C\uDFD7\uFE0F",
                        birthBlockLabel,
                        birthBlockValue,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    )
                    // Closes the row opened by startNode after both stat items.
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                if (composer.skipping(changed and 1, (changed and 0x11) != 16)) {
                    IconButtonComposable.render(
                        CoinConfig2.chatIcon(),
                        null,
                        androidx.compose.foundation.layout.c_2.m(ModifierRoot, 18f),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    DividerSlot.render(
                        androidx.compose.foundation.layout.c_2.q(ModifierRoot, 6f),
                        composer,
                    )
                    // The title formats agent_chat_with_format with one argument, the first four
                    // characters of agent.category, so "trading" yields "trad".
                    TextComposable.render(
                        RowSlot.formattedString(
                            R.string.agent_chat_with_format,
                            arrayOf<Any?>(StringUtils.take(4, agent.category)),
                            composer,
                        ),
                        null,
                        0L,
                        SizeTokens.chatTitle,
                        FontWeights.labelWeight,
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
                        131030,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch falls through to here, and invoke returns Unit in each case.
        return Unit
    }
}
