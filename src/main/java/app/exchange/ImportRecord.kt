package app.exchange

/** An exchange record to import into the wallet (ShkdImportConfirmActivity): the exchange's id for it. */
class ImportRecord(val id: Long)
