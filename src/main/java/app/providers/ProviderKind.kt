package app.providers

/** Where a provider runs: a cloud API, or the on-device model. */
enum class ProviderKind { CLOUD, LOCAL }
