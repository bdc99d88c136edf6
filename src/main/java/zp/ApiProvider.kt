package zp

/** An AI provider of the settings' provider dialog: app.providers.ProviderItem under a second name. */
typealias ApiProvider = app.providers.ProviderItem
