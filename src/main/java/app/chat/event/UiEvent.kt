package app.chat.event

/** A rich AI-IM message item; ReflectiveAccessor.renderMessageItem picks its card by type and content type. */
interface UiEvent

/** Content type 219: the position summary card (NumericValue.PositionSummary). */
class PositionSummaryEvent : UiEvent
