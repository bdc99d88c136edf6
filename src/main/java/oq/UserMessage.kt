package oq

/** R8's name for the AI-IM bridge panel event, the item BridgeUiUtils.renderBridgeStatus shows. */
typealias UserMessage = app.chat.event.BridgePanelEvent
