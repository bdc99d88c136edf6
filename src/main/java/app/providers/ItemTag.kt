package app.providers

/** What an AI provider is used for; GENERAL ones answer the chat. */
enum class ItemTag { GENERAL }
