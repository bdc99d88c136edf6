package exchange

import app.auth.AuthManager
import app.auth.ExchangeApi
import app.auth.WebSocketManager
import app.exchange.ExchangeRepo

/** The name DI builds [ExchangeRepo] under. */
class ExchangeRepository(api: ExchangeApi, session: AuthManager, store: WebSocketManager, httpClient: kn.d0_2) :
    ExchangeRepo(api, session, store, httpClient)
