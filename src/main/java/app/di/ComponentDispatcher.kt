/*
 * Maps an integer kind to one of many small functions behind a single two-argument callable, so
 * one class serves as many dependency factories and many UI lambdas. Kinds 0 through 15 treat the
 * first argument as a Container and the second as InjectionParameters. They resolve dependencies
 * from the container by type, and sometimes by a named qualifier, then return a new engine, use
 * case, tracker, repository, cache or SignDatabase query object. Kinds 16 through 28 treat the
 * arguments as a UiComposer and an Int of change flags, emit text, icons, columns or a box through
 * the composer, and return Unit; every other kind falls to a final branch. Stores feed the
 * repositories built in kinds 7 to 10, and kind 0 requests SessionRepository, TopicRepository and
 * LinkRepository, the same types kinds 7, 9 and 10 construct.
 */
package app.di

import app.chat2.CertificateChainChecker
import app.chat2.StringResources
import app.faceverify.ScreenComposables
import app.icons.IconCache
import app.icons.KycIcons
import app.params.Container
import app.params.InjectionParameters
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens
import app.qualifier.QualifierFactory
import app.quant.LoadingIndicator
import app.sign.engine.EventTracker
import app.sign.engine.SessionStorageUseCase
import app.sign.engine.SignEngine
import app.sign.mapping.RecordMapper
import app.sign.proposal.ProposalRepository
import app.sign.storage.LinkRepository
import app.sign.storage.LinkStore
import app.sign.storage.NamespaceStore
import app.sign.storage.OptionalNamespaceStore
import app.sign.storage.ProposalStore
import app.sign.storage.RequestCache
import app.sign.storage.RequiredNamespaceStore
import app.sign.storage.SessionRepository
import app.sign.storage.SessionStore
import app.sign.storage.TopicRepository
import app.sign.storage.TopicStore
import app.sign.support.EngineSupport
import app.sign.support.TrackerSupport
import app.ui.foundation.Arrangements
import app.ui.foundation.BoxLayoutFactory
import app.ui.foundation.ColumnMeasure
import app.ui.graphics.Colors
import app.ui.graphics.SolidColorPainter
import app.ui.layout.Alignments
import app.ui.layout.ModifierCompanion
import app.ui.layout.ModifierMaterializer
import app.ui.material.IconComposable
import app.ui.material.ProgressIndicatorComposable
import app.ui.material.TextComposable
import app.ui.node.NodeSetters
import app.ui.path.PathShortcuts
import app.ui.runtime.ComposerUpdater
import app.ui.runtime.UiComposer
import app.ui.style.TextAlignment
import app.ui.text.FontWeights
import app.ui.util.LayoutHelpers
import app.ui.vector.ImageVectorBuilder
import app.ui.vector.VectorDefaults
import com.probe.phone.R
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.SignDatabase
import com.squareup.moshi.Moshi

/**
 * Holds only kind, fixed at construction, and invoke reads it on every call, so one instance
 * always runs the same branch. Both arguments arrive as Any? and each branch casts them with
 * non-null casts, so a null or a value of another type than the branch expects makes the call
 * throw before any work is done.
 */
class ComponentDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, kind: Int) : this(kind)

    /**
     * The when is an expression, so the chosen branch's last value is what invoke returns: the
     * built object for kinds 0 to 15 and Unit for the rest. A kind that matches no listed value,
     * including negatives and anything above 28, takes the else branch rather than failing.
     */
    override fun invoke(a1: Any?, a2: Any?): Any? = when (kind) {

        // Builds SignEngine from thirteen dependencies, all fetched from the container before the
        // constructor runs; if any get yields null or an object of another type, the cast on that
        // line throws and no engine is built.
        0 -> {
            val module = a1 as Container
            // a2 must be a non-null InjectionParameters or this cast throws, in this and every
            // other dependency branch.
            val params = a2 as InjectionParameters
            // Most lookups pass null as the second argument to get. Only the Logger, the client id
            // String and, in kind 8, the Moshi builder pass a named qualifier built by
            // QualifierFactory.
            val pairingController = module.get(PairingControllerInterface::class, null) as PairingControllerInterface
            val pairing = module.get(PairingInterface::class, null) as PairingInterface
            val cacaoVerifier = module.get(CacaoVerifier::class, null) as CacaoVerifier
            val sessionRepository = module.get(SessionRepository::class, null) as SessionRepository
            val keyManagement = module.get(KeyManagementRepository::class, null) as KeyManagementRepository
            val relay = module.get(RelayJsonRpcInteractorInterface::class, null) as RelayJsonRpcInteractorInterface
            val topicRepository = module.get(TopicRepository::class, null) as TopicRepository
            // The Logger is requested with a qualifier made from AndroidCommonDITags.LOGGER; kinds
            // 1 and 2 build the same qualifier for their Logger.
            val loggerQualifier = QualifierFactory.named(AndroidCommonDITags.LOGGER)
            val logger = module.get(Logger::class, loggerQualifier) as Logger
            val engineSupport = module.get(EngineSupport::class, null) as EngineSupport
            val metadataStorage = module.get(MetadataStorageRepositoryInterface::class, null) as MetadataStorageRepositoryInterface
            val linkRepository = module.get(LinkRepository::class, null) as LinkRepository
            val insertEvent = module.get(InsertEventUseCase::class, null) as InsertEventUseCase
            // The client id is a plain String, so this lookup relies on the CLIENT_ID qualifier to
            // pick it out; kind 2 fetches it the same way.
            val clientIdQualifier = QualifierFactory.named(AndroidCommonDITags.CLIENT_ID)
            val clientId = module.get(String::class, clientIdQualifier) as String
            // Arguments are positional and do not follow the lookup order above. metadataStorage
            // comes before topicRepository, and clientId, engineSupport and linkRepository close
            // the list, so any change must keep matching SignEngine's parameter order.
            SignEngine(
                pairingController,
                pairing,
                cacaoVerifier,
                sessionRepository,
                keyManagement,
                relay,
                metadataStorage,
                topicRepository,
                logger,
                insertEvent,
                clientId,
                engineSupport,
                linkRepository
            )
        }
        // Builds SessionStorageUseCase from the same SessionRepository type kind 0 requests plus
        // the LOGGER-qualified Logger.
        1 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            val sessionRepository = module.get(SessionRepository::class, null) as SessionRepository
            val loggerQualifier = QualifierFactory.named(AndroidCommonDITags.LOGGER)
            val logger = module.get(Logger::class, loggerQualifier) as Logger
            SessionStorageUseCase(sessionRepository, logger)
        }
        // Builds EventTracker from the qualified Logger, InsertEventUseCase, TrackerSupport and
        // the qualified client id String.
        2 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            val loggerQualifier = QualifierFactory.named(AndroidCommonDITags.LOGGER)
            val logger = module.get(Logger::class, loggerQualifier) as Logger
            val insertEvent = module.get(InsertEventUseCase::class, null) as InsertEventUseCase
            val clientIdQualifier = QualifierFactory.named(AndroidCommonDITags.CLIENT_ID)
            val clientId = module.get(String::class, clientIdQualifier) as String
            val trackerSupport = module.get(TrackerSupport::class, null) as TrackerSupport
            // trackerSupport is passed third and clientId last, which differs from the order the
            // values were fetched in.
            EventTracker(logger, insertEvent, trackerSupport, clientId)
        }
        // Kinds 3 to 6 and 12 to 15 share one shape: fetch SignDatabase, call one of its query
        // accessors and return that object, with nothing else built. Each call of such a branch
        // asks the container for the database again.
        3 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            (module.get(SignDatabase::class, null) as SignDatabase).getOptionalNamespaceDaoQueries()
        }
        4 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            (module.get(SignDatabase::class, null) as SignDatabase).getProposalDaoQueries()
        }
        5 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            (module.get(SignDatabase::class, null) as SignDatabase).getAuthenticateResponseTopicDaoQueries()
        }
        6 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            (module.get(SignDatabase::class, null) as SignDatabase).getLinkModeDaoQueries()
        }
        // Builds SessionRepository from four stores and a RecordMapper, passed in the same order
        // they were fetched.
        7 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            val sessionStore = module.get(SessionStore::class, null) as SessionStore
            val namespaceStore = module.get(NamespaceStore::class, null) as NamespaceStore
            // RequiredNamespaceStore and OptionalNamespaceStore are also requested by kind 8, so
            // both repositories depend on the same two store types.
            val requiredNamespaceStore = module.get(RequiredNamespaceStore::class, null) as RequiredNamespaceStore
            val optionalNamespaceStore = module.get(OptionalNamespaceStore::class, null) as OptionalNamespaceStore
            val recordMapper = module.get(RecordMapper::class, null) as RecordMapper
            SessionRepository(sessionStore, namespaceStore, requiredNamespaceStore, optionalNamespaceStore, recordMapper)
        }
        // Builds ProposalRepository from the proposal store, the two namespace stores and a Moshi
        // instance.
        8 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            val proposalStore = module.get(ProposalStore::class, null) as ProposalStore
            val requiredNamespaceStore = module.get(RequiredNamespaceStore::class, null) as RequiredNamespaceStore
            val optionalNamespaceStore = module.get(OptionalNamespaceStore::class, null) as OptionalNamespaceStore
            val moshiQualifier = QualifierFactory.named(AndroidCommonDITags.MOSHI)
            // A Moshi.Builder is fetched under the MOSHI qualifier and build() is called on it
            // each time this branch runs, so every ProposalRepository made here receives its own
            // Moshi built from that builder's current adapters.
            val moshi = (module.get(Moshi.Builder::class, moshiQualifier) as Moshi.Builder).build()
            ProposalRepository(proposalStore, requiredNamespaceStore, optionalNamespaceStore, moshi)
        }
        // Kinds 9 and 10 each wrap a single store resolved from the container in its repository.
        9 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            val topicStore = module.get(TopicStore::class, null) as TopicStore
            TopicRepository(topicStore)
        }
        10 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            val linkStore = module.get(LinkStore::class, null) as LinkStore
            LinkRepository(linkStore)
        }
        // RequestCache takes no dependencies, and a new instance is created on every call of this
        // branch.
        11 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            RequestCache()
        }
        // Same shape as kinds 3 to 6: one SignDatabase lookup followed by one query accessor, here
        // for sessions.
        12 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            (module.get(SignDatabase::class, null) as SignDatabase).getSessionDaoQueries()
        }
        13 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            (module.get(SignDatabase::class, null) as SignDatabase).getNamespaceDaoQueries()
        }
        14 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            (module.get(SignDatabase::class, null) as SignDatabase).getTempNamespaceDaoQueries()
        }
        15 -> {
            val module = a1 as Container
            val params = a2 as InjectionParameters
            (module.get(SignDatabase::class, null) as SignDatabase).getProposalNamespaceDaoQueries()
        }

        // Composable lambdas
        16 -> {
            // From here on a1 is the UiComposer and a2 the change-flag Int, and each branch
            // returns Unit.
            val composer = a1 as UiComposer
            val changed = a2 as Int
            // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2.
            // For example, changed = 2 gives (0, false), changed = 3 gives (1, true) and changed =
            // 0 gives (0, true). When it returns false the branch emits nothing and calls
            // skipToGroupEnd instead.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Colors come from the ExchangeColorsLocal composition local read through the
                // composer, and the cast fails if that local does not hold ExchangeColors.
                val colors = composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors
                // Across this class, text calls that set a font weight pass 199680 and 131026 as
                // the trailing integers, calls without one pass 3072 and 131058, and the two
                // aligned calls in kind 22 pass 130514 and 130546. Changing which arguments are
                // set therefore comes with different trailing integers.
                TextComposable.text(
                    StringResources.stringResource(R.string.kyc_title, composer),
                    null,
                    colors.textPrimary,
                    SizeTokens.appBarTitle,
                    FontWeights.emphasized,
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
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Draws the icon returned by CertificateChainChecker.icon() tinted with textPrimary. Kind
        // 28 repeats this branch exactly, so both kinds render the same icon.
        17 -> {
            val composer = a1 as UiComposer
            val changed = a2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val colors = composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors
                IconComposable.icon(
                    CertificateChainChecker.icon(),
                    null,
                    null,
                    colors.textPrimary,
                    composer,
                    48,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Emits a padded column holding, top to bottom, an accent icon, a title, a small progress
        // indicator and a secondary hint. Kind 19 reuses this layout with a different icon and
        // strings.
        18 -> {
            val composer = a1 as UiComposer
            val changed = a2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = androidx.compose.foundation.layout.a_2.l(ModifierCompanion, Dimens.screenPadding)
                val alignment = Alignments.columnAlignment
                // Measure policy, key hash, locals and the materialized modifier are all gathered
                // before startReusableNode. The setters below then write them into the node in a
                // fixed order: measure policy, locals, key hash, modifier.
                val measurePolicy = ColumnMeasure.measurePolicy(Arrangements.columnArrangement, alignment, composer, 48)
                val hash = composer.compositeKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = NodeSetters.constructor
                // Emit the column node, creating it on first composition and reusing it afterwards
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // ComposerUpdater.set pairs each value with the NodeSetters entry that stores it
                // on the node now being emitted.
                ComposerUpdater.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                ComposerUpdater.set(locals, NodeSetters.setLocals, composer)
                val setHash = NodeSetters.setCompositeKeyHash
                // The key hash is applied when a node is being inserted or when the remembered
                // value no longer equals the current hash. On a recomposition where both are 42,
                // the call is skipped; if the hash became 43, it runs.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    LayoutHelpers.applyCompositeKeyHash(hash, composer, hash, setHash)
                }
                ComposerUpdater.set(materialized, NodeSetters.setModifier, composer)
                // Every color below is read from the same colorsKey local: accent for the icon,
                // textPrimary for the title and textSecondary for the hint.
                val icon = KycIcons.launching()
                val colorsKey = ExchangeColorPresets.ExchangeColorsLocal
                val iconTint = (composer.consume(colorsKey) as ExchangeColors).accent
                IconComposable.icon(
                    icon,
                    null,
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion, 40),
                    iconTint,
                    composer,
                    432,
                    0
                )
                // spacedString takes a spacing value, a string resource, the modifier companion
                // and the composer. The title passes spacingLarge, while the indicator and hint
                // below pass spacingMedium.
                TextComposable.text(
                    LayoutHelpers.spacedString(Dimens.spacingLarge, R.string.kyc_launching_title, ModifierCompanion, composer, composer),
                    null,
                    (composer.consume(colorsKey) as ExchangeColors).textPrimary,
                    SizeTokens.statusTitle,
                    FontWeights.emphasized,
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
                // spacing is held in a local so the indicator's color lookup and the hint's string
                // call receive the same spacingMedium value.
                val spacing = Dimens.spacingMedium
                // spacedConsume receives the spacing and colorsKey, and its result is cast to
                // ExchangeColors before accent is read as the indicator color.
                val indicatorColor = (LayoutHelpers.spacedConsume(ModifierCompanion, spacing, composer, colorsKey) as ExchangeColors).accent
                ProgressIndicatorComposable.circular(
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion, 20),
                    indicatorColor,
                    2,
                    0L,
                    0,
                    composer,
                    390,
                    24
                )
                TextComposable.text(
                    LayoutHelpers.spacedString(spacing, R.string.kyc_launching_hint, ModifierCompanion, composer, composer),
                    null,
                    (composer.consume(colorsKey) as ExchangeColors).textSecondary,
                    SizeTokens.label,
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
                // endNode(true) closes the node opened by startReusableNode, so every child
                // emitted above becomes part of that column.
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Same column layout, setup order and colors as kind 18, but with an hourglass icon and
        // the checking title and hint strings.
        19 -> {
            val composer = a1 as UiComposer
            val changed = a2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = androidx.compose.foundation.layout.a_2.l(ModifierCompanion, Dimens.screenPadding)
                val alignment = Alignments.columnAlignment
                val measurePolicy = ColumnMeasure.measurePolicy(Arrangements.columnArrangement, alignment, composer, 48)
                val hash = composer.compositeKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                ComposerUpdater.set(locals, NodeSetters.setLocals, composer)
                val setHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    LayoutHelpers.applyCompositeKeyHash(hash, composer, hash, setHash)
                }
                ComposerUpdater.set(materialized, NodeSetters.setModifier, composer)
                // The hourglass icon is built once and cached
                var icon = IconCache.hourglassTop
                // Because of this null check, the path is built only while IconCache.hourglassTop
                // is unset; once stored, every later composition of this branch reuses the same
                // vector.
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.HourglassTop", false)
                    val fillType = VectorDefaults.fillType
                    val fillColor = Colors.defaultFill
                    val paint = SolidColorPainter(fillColor)
                    val path = PathShortcuts.startPath(6.0f, 2.0f, 0.01f, 6.0f)
                    // The first subpath traces points (10, 12), (6.01, 16.01), (6, 22), (18, 22),
                    // (18, 16), (14, 12), (18, 8.01), (18, 2) and (6, 2) before close(). This
                    // gives an outline that is symmetric about x = 12.
                    path.lineTo(10.0f, 12.0f)
                    path.lineToRelative(-3.99f, 4.01f)
                    path.lineTo(6.0f, 22.0f)
                    path.horizontalLineToRelative(12.0f)
                    path.verticalLineToRelative(-6.0f)
                    path.lineToRelative(-4.0f, -4.0f)
                    path.lineToRelative(4.0f, -3.99f)
                    path.verticalLineTo(2.0f)
                    path.horizontalLineTo(6.0f)
                    path.close()
                    // The second subpath starts at (16, 16.5), goes down to (16, 20), left to (8,
                    // 20) and up 3.5 to (8, 16.5), and lineRelativeAndClose then finishes it.
                    path.moveTo(16.0f, 16.5f)
                    path.verticalLineTo(20.0f)
                    path.horizontalLineTo(8.0f)
                    path.verticalLineToRelative(-3.5f)
                    PathShortcuts.lineRelativeAndClose(path, 4.0f, -4.0f, 16.0f, 16.5f)
                    // addPath receives the accumulated path nodes with the solid painter made from
                    // Colors.defaultFill, and build() produces the icon stored in the cache on the
                    // next line.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, paint)
                    icon = builder.build()
                    IconCache.hourglassTop = icon
                }
                val colorsKey = ExchangeColorPresets.ExchangeColorsLocal
                // As in kind 18, the icon is tinted with accent, and the title and hint below read
                // textPrimary and textSecondary from the same key.
                val iconTint = (composer.consume(colorsKey) as ExchangeColors).accent
                IconComposable.icon(
                    icon,
                    null,
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion, 40),
                    iconTint,
                    composer,
                    432,
                    0
                )
                TextComposable.text(
                    LayoutHelpers.spacedString(Dimens.spacingLarge, R.string.kyc_checking_title, ModifierCompanion, composer, composer),
                    null,
                    (composer.consume(colorsKey) as ExchangeColors).textPrimary,
                    SizeTokens.statusTitle,
                    FontWeights.emphasized,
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
                // The indicator and hint share spacingMedium through this local, exactly as in
                // kind 18.
                val spacing = Dimens.spacingMedium
                val indicatorColor = (LayoutHelpers.spacedConsume(ModifierCompanion, spacing, composer, colorsKey) as ExchangeColors).accent
                ProgressIndicatorComposable.circular(
                    androidx.compose.foundation.layout.c_2.m(ModifierCompanion, 20),
                    indicatorColor,
                    2,
                    0L,
                    0,
                    composer,
                    390,
                    24
                )
                TextComposable.text(
                    LayoutHelpers.spacedString(spacing, R.string.kyc_checking_hint, ModifierCompanion, composer, composer),
                    null,
                    (composer.consume(colorsKey) as ExchangeColors).textSecondary,
                    SizeTokens.label,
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
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val composer = a1 as UiComposer
            val changed = a2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Kinds 20 and 21 differ only in their string resource: both render a label in
                // textSecondary at SizeTokens.label with no font weight.
                val label = StringResources.stringResource(R.string.kyc_label_real_name, composer)
                val size = SizeTokens.label
                val colors = composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors
                TextComposable.text(
                    label,
                    null,
                    colors.textSecondary,
                    size,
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
                composer.skipToGroupEnd()
            }
            Unit
        }
        21 -> {
            val composer = a1 as UiComposer
            val changed = a2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val label = StringResources.stringResource(R.string.kyc_label_id_card, composer)
                val size = SizeTokens.label
                val colors = composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors
                TextComposable.text(
                    label,
                    null,
                    colors.textSecondary,
                    size,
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
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Emits a column with a disclaimer title and body, both in textSecondary and both passing
        // TextAlignment(3). Only the title sets a font weight.
        22 -> {
            val composer = a1 as UiComposer
            val changed = a2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The modifier comes from two calls on ModifierCompanion, the inner with 1.0f and
                // the outer with 14, instead of the Dimens.screenPadding used by kinds 18 and 19.
                val modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(ModifierCompanion, 1.0f),
                    14
                )
                val alignment = Alignments.columnAlignment
                val measurePolicy = ColumnMeasure.measurePolicy(Arrangements.columnArrangement, alignment, composer, 48)
                val hash = composer.compositeKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                ComposerUpdater.set(locals, NodeSetters.setLocals, composer)
                val setHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    LayoutHelpers.applyCompositeKeyHash(hash, composer, hash, setHash)
                }
                ComposerUpdater.set(materialized, NodeSetters.setModifier, composer)
                // The title string is resolved before colorsKey is read. The body then goes
                // through spacedString with spacingSmall, the smallest spacing token used in this
                // class.
                val text = StringResources.stringResource(R.string.kyc_disclaimer_title, composer)
                val colorsKey = ExchangeColorPresets.ExchangeColorsLocal
                TextComposable.text(
                    text,
                    null,
                    (composer.consume(colorsKey) as ExchangeColors).textSecondary,
                    SizeTokens.noticeTitle,
                    FontWeights.emphasized,
                    null,
                    0L,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    130514
                )
                TextComposable.text(
                    LayoutHelpers.spacedString(Dimens.spacingSmall, R.string.kyc_disclaimer_body, ModifierCompanion, composer, composer),
                    null,
                    (composer.consume(colorsKey) as ExchangeColors).textSecondary,
                    SizeTokens.noticeBody,
                    null,
                    null,
                    0L,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3072,
                    0,
                    130546
                )
                // Closes the disclaimer column; both texts above are its children.
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kinds 23 to 25 do not call shouldExecute. They check only that a2 is an Int, then pass a
        // flags value made by updateChangedFlags(0x1) and the composer cast to z0.n_2 to a
        // ScreenComposables function. The incoming flags are not forwarded.
        23 -> {
            val composer = a1 as UiComposer
            a2 as Int
            ScreenComposables.showDefaultPreview(ComposerUpdater.updateChangedFlags(0x1), composer as z0.n_2)
            Unit
        }
        24 -> {
            val composer = a1 as UiComposer
            a2 as Int
            ScreenComposables.showEmptyState(ComposerUpdater.updateChangedFlags(0x1), composer as z0.n_2)
            Unit
        }
        25 -> {
            val composer = a1 as UiComposer
            a2 as Int
            ScreenComposables.showListPreview(ComposerUpdater.updateChangedFlags(0x1), composer as z0.n_2)
            Unit
        }
        // Emits a box rather than a column, so no arrangement or ColumnMeasure call is involved.
        // Otherwise the node follows kind 18's create-or-reuse step, the same setter order and a
        // closing endNode(true).
        26 -> {
            val composer = a1 as UiComposer
            val changed = a2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val modifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(ModifierCompanion, 1.0f),
                    Dimens.contentPadding
                )
                // BoxLayoutFactory builds the measure policy from Alignments.boxAlignment and
                // false, and no composer is passed, unlike the column policy in kinds 18, 19 and
                // 22.
                val measurePolicy = BoxLayoutFactory.measurePolicy(Alignments.boxAlignment, false)
                val hash = composer.compositeKeyHash
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                ComposerUpdater.set(locals, NodeSetters.setLocals, composer)
                val setHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    LayoutHelpers.applyCompositeKeyHash(hash, composer, hash, setHash)
                }
                ComposerUpdater.set(materialized, NodeSetters.setModifier, composer)
                // The empty-list message uses textTertiary, the only place this class reads that
                // color.
                TextComposable.text(
                    StringResources.stringResource(R.string.quant_v2_mybots_empty, composer),
                    null,
                    (composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textTertiary,
                    SizeTokens.emptyText,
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
                composer.endNode(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Unlike every other text call here, this one reads no ExchangeColors and passes 0L for
        // both color and size, with 0 and 131070 as its trailing integers.
        27 -> {
            val composer = a1 as UiComposer
            val changed = a2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                TextComposable.text(
                    StringResources.stringResource(R.string.quant_v2_invest_amount, composer),
                    null,
                    0L,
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
                    0,
                    0,
                    131070
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Identical to kind 17, so kinds 17 and 28 produce the same tinted certificate icon.
        28 -> {
            val composer = a1 as UiComposer
            val changed = a2 as Int
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val colors = composer.consume(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors
                IconComposable.icon(
                    CertificateChainChecker.icon(),
                    null,
                    null,
                    colors.textPrimary,
                    composer,
                    48,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val composer = a1 as UiComposer
            a2 as Int
            LoadingIndicator()
            Unit
        }
    }
}
