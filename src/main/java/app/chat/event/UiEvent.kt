package app.chat.event

/** A rich AI-IM message item; ReflectiveAccessor.renderMessageItem picks its card by type and content type. */
interface UiEvent

/** Content type 219: the position summary card (NumericValue.PositionSummary). */
class PositionSummaryEvent : UiEvent

/** Content type 220: the item card (ItemCardUi.ItemCard). */
class ItemEvent : UiEvent

/** Content type 222: the bridge transfer card (BridgeUiUtils.renderBridgeStatus). */
class BridgePanelEvent : UiEvent

/** Content type 223: the confirmation card (ChatStateFactory.ConfirmCard). */
class ConfirmCardEvent : UiEvent
