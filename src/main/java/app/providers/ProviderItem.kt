package app.providers

/** One configured AI provider of the router: an OpenAI-compatible endpoint and its model. */
data class ProviderItem(
    val name: String = "",
    val baseUrl: String = "",
    val apiKey: String = "",
    val model: String = "",
    val providerKind: ProviderKind = ProviderKind.CLOUD,
    val tags: Set<ItemTag> = setOf(ItemTag.GENERAL),
    val isEnabled: Boolean = true,
    val isChoose: Boolean = false,
)
