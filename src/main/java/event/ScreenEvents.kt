package event

/** A screen's one-off events, emitted through its view model's event flow. */
data class NavigateEvent(val route: String)

data class OpenItemEvent(val sourceId: String, val link: String)

data class ToastEvent(val message: String)
