package viewmodel

/** The account view model (backup restore) of app.wallet5 under a second name. */
typealias AccountViewModel = app.wallet5.AccountViewModel
