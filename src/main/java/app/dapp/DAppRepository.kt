package app.dapp

import org.callavia.phoneos.db.dao.DAppDao

/**
 * The dApp favourites and visit history kept in the app database (tables dapp_favorites and
 * dapp_history); callers work on the DAO directly.
 */
class DAppRepository(val dao: DAppDao)
