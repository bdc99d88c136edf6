// Stand-ins for the WalletConnect Sign SDK's engine, session-storage use case and event tracker under
// R8's names in app.sign.engine, as its Koin module (app.di.ComponentDispatcher kinds 0-2) builds them:
// constructors only (the tree calls no member of them).
package app.sign.engine

import app.sign.storage.LinkRepository
import app.sign.storage.SessionRepository
import app.sign.storage.TopicRepository
import app.sign.support.EngineSupport
import app.sign.support.TrackerSupport
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.foundation.util.Logger

class SignEngine(
    @JvmField val pairingController: PairingControllerInterface,
    @JvmField val pairing: PairingInterface,
    @JvmField val cacaoVerifier: CacaoVerifier,
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val keyManagement: KeyManagementRepository,
    @JvmField val relay: RelayJsonRpcInteractorInterface,
    @JvmField val metadataStorage: MetadataStorageRepositoryInterface,
    @JvmField val topicRepository: TopicRepository,
    @JvmField val logger: Logger,
    @JvmField val insertEvent: InsertEventUseCase,
    @JvmField val clientId: String,
    @JvmField val engineSupport: EngineSupport,
    @JvmField val linkRepository: LinkRepository
)

class SessionStorageUseCase(@JvmField val sessionRepository: SessionRepository, @JvmField val logger: Logger)

class EventTracker(
    @JvmField val logger: Logger,
    @JvmField val insertEvent: InsertEventUseCase,
    @JvmField val trackerSupport: TrackerSupport,
    @JvmField val clientId: String
)
