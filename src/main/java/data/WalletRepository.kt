package data

/** The account a red packet goes out from (the IM account whose proxy sends it): OpenIMManager under a second name. */
typealias WalletRepository = app.chat.model.OpenIMManager
