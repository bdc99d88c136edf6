/*
 * Draws one of three parts of a group member's UI, picked by branchIndex when invoke runs: 0 shows
 * the member's name as text, 1 emits a row with an admin icon, a divider and a set-or-remove-admin
 * label, and any other value emits a box holding the member's initial. Each branch passes bits of
 * the changed mask to composer.skipping and either emits its content or calls skipToGroupEnd.
 * Branch 1 and the default branch open their own layout node with the same sequence of composer
 * calls, so their children land inside it. The admin icon is a vector built once and then kept in
 * NameUtils.adminPanelSettings.
 */
package app.wallet4

import com.probe.phone.R
import fonts.FontWeights
import functions.TwoArgFunction
import graphics.Color2
import graphics.SolidColorPainter
import iconcache.NameUtils
import java.util.Locale
import layout.BoxDefaults
import layout.BoxLayoutFactory
import layout.DividerSlot
import layout.SpacingArrangements
import material.IconButtonComposable
import material.TextComposable
import app.chat.model.GroupMember
import node.ComposeNodeParts
import paths.PathStarts
import runtime.NodeUpdater
import runtime.UiComposer
import support.KeyHashUpdater
import text.StringUtils
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.SizeTokens
import ui.AlignmentPresets
import ui.ComposedModifier
import ui.ModifierRoot
import vector.DefaultTint
import vector.ImageVectorBuilder

// Name label, admin action row or avatar initial of a group member, chosen by branchIndex.
class AdminActionContent(val group: GroupMember, val branchIndex: Int) : TwoArgFunction<Any?, Any?, Any?> {
    /**
     * TwoArgFunction is generic, so the composer and mask arrive as Any? and each branch casts
     * them to UiComposer and Int; any other runtime type throws ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (branchIndex) {
            0 -> {
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                // Only the two lowest bits of changed are used: changed = 2 passes 0 and false,
                // changed = 3 passes 1 and true, and changed = 0 passes 0 and true. A true result
                // emits the text, and a false result skips the group.
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    // ifEmpty uses the userID, passed through removePrefix with "probe_", only
                    // when nickname is empty. A non-empty nickname is shown unchanged.
                    TextComposable.render(
                        group.nickname.ifEmpty { StringUtils.removePrefix(group.userID, "probe_") },
                        null,
                        ColorPalette.TextPrimary,
                        0L,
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
                        196992,
                        0,
                        131034,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    // The row modifier is built from ModifierRoot and Dimens.itemPadding. It is
                    // materialized against the composer below before it is set on the node.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(ModifierRoot, Dimens.itemPadding)
                    val verticalAlignment = AlignmentPresets.actionRowAlignment
                    // The measure policy combines the default horizontal arrangement with
                    // actionRowAlignment and is applied to the node by the first setter after the
                    // node is created or reused.
                    val rowPolicy = BoxDefaults.rowMeasurePolicy(
                        SpacingArrangements.defaultHorizontal,
                        verticalAlignment,
                        composer,
                        48,
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.localMap()
                    val materialized = ComposedModifier.materialize(rowModifier, composer)
                    val nodeFactory = ComposeNodeParts.nodeFactory
                    // The order is startNode, then createNode on insertion or useNode on
                    // recomposition, then the setters, then the children, with endNode(true) last.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(rowPolicy, ComposeNodeParts.setMeasurePolicy, composer)
                    NodeUpdater.set(locals, ComposeNodeParts.setLocals, composer)
                    val setKeyHash = ComposeNodeParts.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from compoundKeyHash, so a recomposition with the same key leaves it
                    // alone.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, ComposeNodeParts.setModifier, composer)

                    // The icon is built once and cached.
                    var adminIcon = NameUtils.adminPanelSettings
                    // NameUtils.adminPanelSettings is a single shared field. The path building
                    // below runs only while it is null, and every later invocation of any
                    // AdminActionContent reuses the stored vector.
                    if (adminIcon == null) {
                        val builder = ImageVectorBuilder("Filled.AdminPanelSettings", false)
                        val fillType = DefaultTint.fillType
                        val pathColor = Color2.pathColor
                        val shieldFill = SolidColorPainter(pathColor)
                        // The first path is one closed outline that starts at (17, 11), and its
                        // last curve ends there too.
                        val shieldPath = PathStarts.startAt(17.0f, 11.0f)
                        shieldPath.curveToRelative(0.34f, 0.0f, 0.67f, 0.04f, 1.0f, 0.09f)
                        shieldPath.verticalLineTo(6.27f)
                        shieldPath.lineTo(10.5f, 3.0f)
                        shieldPath.lineTo(3.0f, 6.27f)
                        shieldPath.verticalLineToRelative(4.91f)
                        shieldPath.curveToRelative(0.0f, 4.54f, 3.2f, 8.79f, 7.5f, 9.82f)
                        shieldPath.curveToRelative(0.55f, -0.13f, 1.08f, -0.32f, 1.6f, -0.55f)
                        shieldPath.curveTo(11.41f, 19.47f, 11.0f, 18.28f, 11.0f, 17.0f)
                        shieldPath.curveTo(11.0f, 13.69f, 13.69f, 11.0f, 17.0f, 11.0f)
                        shieldPath.close()
                        // Each path gets its own SolidColorPainter, but both painters use
                        // Color2.pathColor.
                        ImageVectorBuilder.addPath(builder, shieldPath.nodes, 0, shieldFill)
                        val userFill = SolidColorPainter(pathColor)
                        // The second path holds three closed subpaths, one begun by startAt and
                        // one by each moveTo, and all of them are added with a single addPath
                        // call.
                        val userPath = PathStarts.startAt(17.0f, 13.0f)
                        userPath.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                        userPath.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
                        userPath.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f)
                        userPath.curveTo(21.0f, 14.79f, 19.21f, 13.0f, 17.0f, 13.0f)
                        userPath.close()
                        userPath.moveTo(17.0f, 14.38f)
                        userPath.curveToRelative(0.62f, 0.0f, 1.12f, 0.51f, 1.12f, 1.12f)
                        userPath.reflectiveCurveToRelative(-0.51f, 1.12f, -1.12f, 1.12f)
                        userPath.reflectiveCurveToRelative(-1.12f, -0.51f, -1.12f, -1.12f)
                        userPath.reflectiveCurveTo(16.38f, 14.38f, 17.0f, 14.38f)
                        userPath.close()
                        userPath.moveTo(17.0f, 19.75f)
                        userPath.curveToRelative(-0.93f, 0.0f, -1.74f, -0.46f, -2.24f, -1.17f)
                        userPath.curveToRelative(0.05f, -0.72f, 1.51f, -1.08f, 2.24f, -1.08f)
                        userPath.reflectiveCurveToRelative(2.19f, 0.36f, 2.24f, 1.08f)
                        userPath.curveTo(18.74f, 19.29f, 17.93f, 19.75f, 17.0f, 19.75f)
                        userPath.close()
                        ImageVectorBuilder.addPath(builder, userPath.nodes, 0, userFill)
                        // The vector is stored as soon as it is built, so the null check above
                        // fails on every later call.
                        adminIcon = builder.build()
                        NameUtils.adminPanelSettings = adminIcon
                    }
                    val tint = ColorPalette.Error
                    IconButtonComposable.render(
                        adminIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.m(ModifierRoot, 20f),
                        tint,
                        composer,
                        3504,
                        0,
                    )
                    DividerSlot.render(
                        androidx.compose.foundation.layout.c_2.q(ModifierRoot, Dimens.itemSpacing),
                        composer,
                    )
                    val stringres: Int
                    val actionLabel: Int
                    // A roleLevel of 2 picks the remove-admin label, and any other level picks the
                    // set-admin label. Each resource id is paired with its own key value, and both
                    // go to the call whose result becomes the label text. Level 2 also gives the
                    // avatar initial in the default branch its ColorPalette.Error color.
                    if (group.roleLevel == 2) {
                        stringres = 476150226
                        actionLabel = R.string.group_remove_admin
                    } else {
                        stringres = 476153967
                        actionLabel = R.string.group_set_admin
                    }
                    TextComposable.render(
                        androidx.datastore.preferences.protobuf.q0_2.i(composer, stringres, actionLabel, composer, false),
                        null,
                        ColorPalette.TextPrimary,
                        0L,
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
                        384,
                        0,
                        131066,
                    )
                    // Closes the row opened by startNode after the icon, divider and text calls.
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val composer = composerArg as UiComposer
                val changed = changedArg as Int
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    // The box uses initialBoxAlignment with false and the unmodified ModifierRoot,
                    // and the initial below is its only child.
                    val boxPolicy = BoxLayoutFactory.measurePolicy(AlignmentPresets.initialBoxAlignment, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.localMap()
                    val materialized = ComposedModifier.materialize(ModifierRoot, composer)
                    val nodeFactory = ComposeNodeParts.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(boxPolicy, ComposeNodeParts.setMeasurePolicy, composer)
                    NodeUpdater.set(locals, ComposeNodeParts.setLocals, composer)
                    val setKeyHash = ComposeNodeParts.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, ComposeNodeParts.setModifier, composer)

                    // The initial is the first character of nickname, or else of userID, or else
                    // 'U'. It is upper-cased with Locale.ROOT so the result does not depend on the
                    // device locale: 'i' becomes "I" even under a Turkish locale. The color
                    // follows roleLevel, where 2 gives Error, 3 gives OnSurfaceVariant and any
                    // other value gives Info.
                    TextComposable.render(
                        "${StringUtils.firstOrNull(group.nickname) ?: StringUtils.firstOrNull(group.userID) ?: 'U'}".uppercase(
                            Locale.ROOT,
                        ),
                        null,
                        when (group.roleLevel) {
                            2 -> ColorPalette.Error
                            3 -> ColorPalette.OnSurfaceVariant
                            else -> ColorPalette.Info
                        },
                        SizeTokens.avatarInitial,
                        FontWeights.initialWeight,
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
                        131026,
                    )
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // All three branches reach this line, so invoke returns Unit whether it emitted content or
        // skipped.
        return Unit
    }
}
