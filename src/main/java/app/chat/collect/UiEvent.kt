package app.chat.collect

/** An event of a component's interaction source (EventEmitter): Compose's press interactions. */
typealias UiEvent = androidx.compose.foundation.interaction.Interaction
