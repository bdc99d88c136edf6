/*
 * Adapts many different flow subscriptions to one FlowCollector, where the integer kind fixed at
 * construction picks the branch that emit runs and owner and extra are cast to whatever that
 * branch needs. Branches track interaction events for ripples, press state and loading counts, map
 * and filter relay socket events, animate a packed value, turn an AI chat reply into a chat
 * message, forward action states, and convert stored transactions into wallet activity items. The
 * collector keeps no state of its own, so all mutation lands in owner. A kind paired with the
 * wrong owner, extra or value type fails with ClassCastException on the first emit that reaches
 * the cast.
 */
package app.chat.collect

import android.util.Log
import com.probe.phone.R
import actions.ActionState
import actions.ChatActionSpecs
import agent.ChatAgent
import animation.ChatFlowHolder
import app.chains.Chains
import chats.ChatMessage2
import control.ChatController
import effects.EffectBlock
import effects.RippleDrawer
import geometry.Timestamped
import hosting.ContainerLookup
import indication.ChatStateHolder
import app.proai.RippleNode
import items.ItemsFactory
import json.JsonRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nodes.ChatRepositoryKt
import org.callavia.phoneos.db.entity.TransactionEntity
import proai.ChatMessageItem
import proai.EarnIntent
import proai.FuturesIntent
import proai.InvitePosterData
import proai.MarketCard
import proai.OrderExecutedCard
import app.chat2.ParsedContent
import proai.PortfolioCard
import proai.PriceWarningCard
import proai.ProAIChatRepository
import app.chat2.ProAIChatViewModel
import proai.TradingIntent
import proai.VideoCard
import proai.WindIntent
import relay.Filter
import relay.RelayClient
import relay.events.ConnectionInfo
import relay.events.EmptyMessage
import relay.events.EventBase
import relay.events.OnConnectionClosed
import relay.events.OnConnectionClosing
import relay.events.OnConnectionFailed
import relay.events.OnConnectionOpened
import relay.events.OnMessageReceived
import relay.events.RelayNotice
import relay.events.RelaySignal
import relay.events.RelayUpdate
import relay.events.TextMessage
import relay.events.TtlEntryA
import relay.events.TtlEntryB
import sessions.SourceHolder
import socket.AppEvent
import socket.ClosedEvent
import socket.ClosingEvent
import socket.ConnectedEvent
import socket.FailedEvent
import socket.MessageEvent
import socket.TextEventA
import socket.TextEventB
import state.StateValue
import tasks.ChatTaskBlock
import tracking.TrackerBlock
import app.wallet4.ActivityItem
import app.wallet4.ActivityUiState
import app.wallet4.PortfolioViewModel
import widgets.LoadingState

/**
 * The three constructor values never change, and every emit casts them again. Kinds 0 through 15
 * each have a branch, and any other kind, negative ones included, goes to the transaction branch
 * at the end of emit.
 */
class SwitchingCollector(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : FlowCollector<Any?> {

    /**
     * Serves kind 12. A press start adds a ripple to the host resolved for the node and records
     * that host, so that a later ChatApi or PressCancelEvent removes the ripple from the same
     * host. Every other event type goes to the node's state layer.
     */
    private fun updateRipple(value: Any?) {
        val event = value as UiEvent
        val node = owner as RippleNode
        if (event is PressStartEvent) {
            var container = node.rippleContainer
            // The container lookup runs only while the cached container is null, so after the
            // first press every later press reuses the cached one.
            if (container == null) {
                container = ContainerLookup.findContainer(node.host)
                node.rippleContainer = container
            }
            // The ripple takes the colour and pressed alpha read at the moment of the press, so
            // changes to those states afterwards do not alter a ripple already drawn.
            val rippleHost = container.hostFor(node)
            rippleHost.addRipple(
                event,
                node.bounded,
                node.radius,
                node.rippleSize,
                node.colorState.value.value,
                node.alphaState.value.pressedAlpha,
                node.onInvalidate,
            )
            // The release and cancel branches use a safe call on this value, so if no press start
            // has been seen they do nothing.
            node.rippleHost.value = rippleHost
        } else if (event is ChatApi) {
            node.rippleHost.value?.removeRipple()
        } else if (event is PressCancelEvent) {
            node.rippleHost.value?.removeRipple()
        } else {
            // extra is cast to a scope only on this path, so it is read only when an event reaches
            // the state layer.
            val scope = extra as CoroutineScope
            node.stateLayer.handleEvent(event, scope)
        }
    }

    /**
     * Chooses a branch from kind. Each branch casts value to the type it expects, and a mismatch
     * throws out of emit into the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 keeps a list of holder events and sets the boolean to whether the list is
            // non-empty after every event, including events that change nothing. For example,
            // adding A and then B and then removing A leaves the value true, and removing B then
            // sets it to false.
            0 -> {
                val event = value as UiEvent
                val items = owner as ArrayList<Any?>
                if (event is ItemHolderEvent) {
                    items.add(event)
                } else if (event is ItemRemovedEvent) {
                    // The removal goes by equality and drops only the first matching entry.
                    items.remove(event.item)
                }
                val holderPresent = extra as StateValue<Boolean>
                holderPresent.value = !items.isEmpty()
            }
            // Kind 1 ignores the content of value and uses each upstream emission only as a
            // trigger. It pairs the SourceHolder with its state read at that moment and sends the
            // pair downstream.
            1 -> {
                val collector = owner as FlowCollector<Any?>
                val sessionId = extra as SourceHolder
                val state = sessionId.currentState()
                collector.emit(Pair(sessionId, state))
            }
            // Kind 2 updates the holder of active interactions and then rebuilds the flag mask
            // from scratch, so a removed kind drops out of the mask. For example, a holder that
            // contains an ItemHolderEvent and a PressStartEvent gives 1 or 4, which is 5.
            2 -> {
                var mask = 0
                val event = value as UiEvent
                val itemBuilder = extra as ItemsFactory
                val holder = owner as ChatMessage2
                when {
                    event is MessageA || event is ItemHolderEvent || event is PressStartEvent -> holder.add(event)
                    event is OnTypeA -> holder.remove(event.item)
                    event is ItemRemovedEvent -> holder.remove(event.item)
                    event is ChatApi -> holder.remove(event.item)
                    event is PressCancelEvent -> holder.remove(event.item)
                    else -> Unit
                }
                // Collect the kinds of active events as bit flags.
                val elements = holder.content
                // Only the first size slots of content are scanned.
                val size = holder.size
                for (index in 0 until size) {
                    when (elements[index] as UiEvent) {
                        is MessageA -> mask = mask or 2
                        is ItemHolderEvent -> mask = mask or 1
                        is PressStartEvent -> mask = mask or 4
                        else -> Unit
                    }
                }
                // The mask is pushed on every event, even when it equals the previous one.
                itemBuilder.interactionState.update(mask)
            }
            // Kind 3 logs every app event through the agent's relay client and then maps each
            // socket event to the matching relay event before sending it downstream. Closing and
            // closed events copy the close code and reason into a ConnectionInfo. Any other event
            // type, or any other frame type, throws NoWhenBranchMatchedException out of emit.
            3 -> {
                val collector = owner as FlowCollector<Any?>
                val appEvent = value as AppEvent
                val agent = extra as ChatAgent
                (agent.client as RelayClient).logger.log("Event: $appEvent")
                val relayEvent = when (appEvent) {
                    is ConnectedEvent -> OnConnectionOpened(appEvent.response)
                    is MessageEvent -> {
                        val message = when (val frame = appEvent.frame) {
                            is TextEventA -> TextMessage(frame.text)
                            is TextEventB -> EmptyMessage()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        OnMessageReceived(message)
                    }
                    is ClosingEvent -> {
                        val info = ConnectionInfo(
                            appEvent.closeInfo.code,
                            appEvent.closeInfo.reason,
                        )
                        OnConnectionClosing(info)
                    }
                    is ClosedEvent -> {
                        val info = ConnectionInfo(
                            appEvent.closeInfo.code,
                            appEvent.closeInfo.reason,
                        )
                        OnConnectionClosed(info)
                    }
                    is FailedEvent -> OnConnectionFailed(appEvent.error)
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emit(relayEvent)
            }
            // Kinds 4 through 9 share one pattern: they cast value to a single relay event type
            // and send it on only when its key equals the filter's key, and they drop it
            // otherwise.
            4 -> {
                val collector = owner as FlowCollector<Any?>
                val filter = extra as Filter
                if ((value as EventBase).key() == filter.key) collector.emit(value)
            }
            5 -> {
                val collector = owner as FlowCollector<Any?>
                val filter = extra as Filter
                if ((value as RelayUpdate).key() == filter.key) collector.emit(value)
            }
            6 -> {
                val collector = owner as FlowCollector<Any?>
                val filter = extra as Filter
                if ((value as RelayNotice).key() == filter.key) collector.emit(value)
            }
            7 -> {
                val collector = owner as FlowCollector<Any?>
                val filter = extra as Filter
                if ((value as RelaySignal).key() == filter.key) collector.emit(value)
            }
            8 -> {
                val collector = owner as FlowCollector<Any?>
                val filter = extra as Filter
                if ((value as TtlEntryA).key() == filter.key) collector.emit(value)
            }
            9 -> {
                val collector = owner as FlowCollector<Any?>
                val filter = extra as Filter
                if ((value as TtlEntryB).key() == filter.key) collector.emit(value)
            }
            // Kind 10 receives two floats packed into a Long and compares only the low 32 bits,
            // the second float, of the current value and the new one. For example, a packed value
            // of 0x3F80000040000000 yields 0x40000000 in its low bits, which is 2.0f.
            10 -> {
                val price = (value as Timestamped).packedValue
                val playerState = owner as ChatFlowHolder
                val last = playerState.current().packedValue
                // Animate only when neither value is the NaN marker and the second component changed.
                val needsReload = (last and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (price and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((last and 0xffffffffL).toInt()) !=
                    Float.fromBits((price and 0xffffffffL).toInt())
                // When the second float changes and neither value is the marker, the holder
                // animates in the scope from extra. Otherwise the holder jumps to the new value at
                // once.
                if (needsReload) {
                    val scope = extra as CoroutineScope
                    // launch returns without waiting, so emit finishes before the animation does.
                    // The snap path, by contrast, completes inside emit.
                    scope.launch(block = EffectBlock(playerState, price, null, 5))
                } else {
                    playerState.snap(Timestamped(price))
                }
            }
            // Kind 11 takes the raw reply text. It marks the reply as received, builds a
            // ParsedContent, appends it as a chat message and, if the view model is ready, starts
            // a follow-up task with the parsed content.
            11 -> {
                val rawContent = value as String
                val viewModel = owner as ProAIChatViewModel
                ProAIChatViewModel.markReplyReceived(viewModel)
                val rr = viewModel.session
                val gson = rr.json
                val appContext = rr.context
                // The trimmed text is used for the regex and for the brace test. The plain-text
                // fallbacks keep rawContent untrimmed, so the reply "  hi " is shown as "  hi ".
                val clean = rawContent.trim()
                val vcRegex = ProAIChatRepository.vcardsRegex
                val linkBlock = vcRegex.find(clean)
                // A block that holds cards leaves the text around it, trimmed, as the reply's text
                // (ParsedContent keeps no cards). Any exception in this block is logged and
                // swallowed. Parsing then continues with the trimmed text, with the video-card
                // block still in it.
                var cardsText: String? = null
                if (linkBlock != null) {
                    try {
                        // groupValues[1] is the regex's first capture group, which is the text
                        // handed to the parser.
                        val cardsAray = gson.parse(Array<VideoCard>::class.java, linkBlock.groupValues[1])
                        if (!cardsAray.isNullOrEmpty()) {
                            // replace removes every match of the regex, not only the first one.
                            val strippedJson = vcRegex.replace(clean, "").trim()
                            cardsAray[0]
                            strippedJson.isBlank()
                            cardsText = strippedJson
                        }
                    } catch (e: Exception) {
                        org.bouncycastle.crypto.util.a_2.t("VCARDS parse failed: ", e.message, "ProAIChatRepository")
                    }
                }

                var humanMessage = ""
                // The order of precedence is text left around cards, then any reply that does not
                // start with "{", then typed JSON parsing.
                val finalResult: ParsedContent = if (cardsText != null) {
                    ParsedContent(cardsText)
                } else if (!clean.startsWith("{")) {
                    ParsedContent(rawContent) // plain text fallback
                } else {
                    try {
                        // Any exception thrown from here to the end of the when, including from
                        // the conversions, is caught at the bottom and handled by the
                        // parse-exception fallback.
                        val root = OrderExecutedCard.parseJson(clean).asRecord()
                        var typeRaw: String? = root.field("type")?.asString()
                        val fromAliasStr = root.field("_type_alias")?.asString()
                        // When both fields are present, _type_alias wins over type.
                        if (fromAliasStr != null) {
                            typeRaw = fromAliasStr
                        }
                        // JSON that has neither field is shown as the raw reply.
                        if (typeRaw == null) {
                            ParsedContent(rawContent)
                        } else {
                            // order_confirmation is handled exactly like trading_confirmation.
                            if (typeRaw == "order_confirmation") typeRaw = "trading_confirmation"
                            val confirmationId = root.field("confirmation_id")
                            if (confirmationId == null || confirmationId.asString() == null) {
                                root.field("confirmationId")?.asString()
                            }
                            // message becomes the default text for the card types and the error
                            // type. It stays empty when absent.
                            val messageText = root.field("message")?.asString()
                            if (messageText != null) {
                                humanMessage = messageText
                            }
                            val expiresIn = root.field("expires_in")
                            if (expiresIn != null) {
                                expiresIn.asInt()
                            } else {
                                root.field("expiresIn")?.asInt()
                            }
                            val intentElement = root.field("intent")
                            val dataElement = root.field("data")

                            // Every branch produces a ParsedContent, either built directly or
                            // through fallbackContent with a localized error string. The card
                            // branches fall back to a localized default whenever the message is
                            // blank.
                            when (typeRaw) {
                                "invite_poster" -> {
                                    if (dataElement is JsonRecord) {
                                        if (gson.convert(dataElement, InvitePosterData::class.java) != null) {
                                            throw ClassCastException()
                                        }
                                    } else if (gson.convert(root, InvitePosterData::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    rr.fallbackContent(rawContent, appContext.getString(R.string.proai_err_parse_invite_poster))
                                }
                                "trading_confirmation" -> {
                                    if (gson.convert(intentElement, TradingIntent::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    rr.fallbackContent(rawContent, appContext.getString(R.string.proai_err_parse_trade))
                                }
                                "futures_confirmation" -> {
                                    if (gson.convert(intentElement, FuturesIntent::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    rr.fallbackContent(rawContent, appContext.getString(R.string.proai_err_parse_futures))
                                }
                                "video_card" -> {
                                    if (gson.convert(dataElement, VideoCard::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    if (humanMessage.isBlank()) {
                                        humanMessage = appContext.getString(R.string.proai_err_load_video)
                                    }
                                    ParsedContent(humanMessage)
                                }
                                "wind_confirmation" -> {
                                    if (gson.convert(intentElement, WindIntent::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    rr.fallbackContent(rawContent, appContext.getString(R.string.proai_err_parse_wind))
                                }
                                "text" -> {
                                    // The text type prefers content, then message, and finally the
                                    // empty string.
                                    val msg = root.field("content")?.asString() ?: humanMessage
                                    ParsedContent(msg)
                                }
                                "error" -> {
                                    // The error type prefers error, then message, then the
                                    // localized unknown-error string, and prefixes the result with
                                    // a warning sign. For example,
                                    // {"type":"error","error":"timeout"} gives the warning sign
                                    // followed by " timeout".
                                    val errMsg = root.field("error")?.asString() ?: run {
                                        if (humanMessage.isBlank()) {
                                            humanMessage = appContext.getString(R.string.proai_unknown_error)
                                        }
                                        humanMessage
                                    }
                                    ParsedContent("\u26A0\uFE0F $errMsg")
                                }
                                "portfolio_card" -> {
                                    if (gson.convert(dataElement, PortfolioCard::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    if (humanMessage.isBlank()) {
                                        humanMessage = appContext.getString(R.string.proai_err_load_position)
                                    }
                                    ParsedContent(humanMessage)
                                }
                                "market_card" -> {
                                    if (gson.convert(dataElement, MarketCard::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    if (humanMessage.isBlank()) {
                                        humanMessage = appContext.getString(R.string.proai_err_load_market)
                                    }
                                    ParsedContent(humanMessage)
                                }
                                "order_executed" -> {
                                    if (gson.convert(dataElement, OrderExecutedCard::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    if (humanMessage.isBlank()) {
                                        humanMessage = appContext.getString(R.string.proai_order_executed)
                                    }
                                    ParsedContent(humanMessage)
                                }
                                "price_warning_card" -> {
                                    if (gson.convert(dataElement, PriceWarningCard::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    rr.fallbackContent(rawContent, appContext.getString(R.string.proai_err_parse_price_alert))
                                }
                                "earn_confirmation" -> {
                                    if (gson.convert(intentElement, EarnIntent::class.java) != null) {
                                        throw ClassCastException()
                                    }
                                    rr.fallbackContent(rawContent, appContext.getString(R.string.proai_err_parse_earn))
                                }
                                else -> {
                                    // The unknown-type string is formatted with the type value,
                                    // after any alias and renaming have been applied.
                                    rr.fallbackContent(
                                        rawContent,
                                        appContext.getString(R.string.proai_err_unknown_response_type_fmt, typeRaw),
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The warning is logged with only the exception message, and the reply
                        // still becomes a message through the parse-exception fallback.
                        Log.w("ProAIChatRepository", "parseAiContent fallback to plain: " + e.message)
                        rr.fallbackContent(rawContent, appContext.getString(R.string.proai_err_parse_exception))
                    }
                }

                // A message is added for every reply, fallbacks included, and its id comes from
                // the view model using the prefix "a".
                val messageId = viewModel.nextMessageId("a")
                viewModel.addMessage(ChatMessageItem(messageId, finalResult.text))
                // ready is read at this moment. When it is false, no follow-up task starts, but
                // the message has already been added.
                if (viewModel.ready.value) {
                    val scope = extra as CoroutineScope
                    scope.launch(block = ChatTaskBlock(viewModel, finalResult, null, 28))
                }
            }
            12 -> updateRipple(value)
            // Kind 13 handles press events directly once the holder's size is known and queues
            // them in pendingEvents until then. Other events go to a state layer that is created
            // on first use from the holder's ripple alpha and bounded flag.
            13 -> {
                val event = value as UiEvent
                val playerState = owner as ChatStateHolder
                if (event is PressEvent) {
                    if (playerState.sizeKnown) playerState.handlePressEvent(event)
                    else playerState.pendingEvents.add(event)
                } else {
                    val scope = extra as CoroutineScope
                    var connector = playerState.stateLayer
                    if (connector == null) {
                        connector = RippleDrawer(playerState.rippleAlpha, playerState.bounded)
                        // Draw invalidation is requested when the layer is first created.
                        ChatRepositoryKt.invalidateDraw(playerState)
                        playerState.stateLayer = connector
                    }
                    connector.handleEvent(event, scope)
                }
            }
            14 -> trackLoading(value)
            // Kind 15 forwards each action state to the specs' dispatch, with the controller taken
            // from extra.
            15 -> {
                val event = value as ActionState
                val dispatch = owner as ChatActionSpecs
                dispatch.dispatch(extra as ChatController, event)
            }
            else -> {
                val items = value as List<TransactionEntity>
                val vm = owner as PortfolioViewModel
                val address = extra as String
                // The list is applied only while the view model still shows the address given in
                // extra, so a list for an earlier address is ignored. This check is exact, while
                // the isOut test below ignores case.
                if (vm.uiState.value.address == address) {
                    val converted = items.map { entity ->
                        val chain = Chains.findByKey(entity.chainKey)
                        // The match ignores case. The address shown is the other side of the
                        // transfer: toAddress when isOut, else fromAddress.
                        val isOut = entity.fromAddress.equals(address, true)
                        // The chain name falls back to the raw chain key. The explorer link is the
                        // chain's base URL followed by "/tx/" and the hash, or an empty string
                        // when the chain is unknown.
                        ActivityItem(
                            entity.hash,
                            entity.chainKey,
                            chain?.displayName ?: entity.chainKey,
                            if (isOut) entity.toAddress else entity.fromAddress,
                            entity.valueProbe,
                            entity.assetSymbol,
                            isOut,
                            entity.status,
                            entity.timestamp,
                            entity.blockNumber,
                            entity.gasUsed,
                            entity.txType,
                            if (chain != null) chain.blockExplorerUrl + "/tx/" + entity.hash else "",
                        )
                    }
                    // Replaces the activity state with loading off, the converted items and the
                    // address.
                    vm._activityUiState.value = ActivityUiState(false, converted, address)

                    val tracker = vm.tokenCatalog
                    // Matching is exact, so only the status "PENDING" counts. Each emission starts
                    // a new tracker task for every pending entity on a known EVM chain, even one
                    // that an earlier emission already tracked.
                    for (pending in items.filter { it.status == "PENDING" }) {
                        if (!pending.chainKey.isBlank()) {
                            val chain = Chains.findByKey(pending.chainKey)
                            if (chain != null && chain.isEvm) {
                                tracker.scope.launch(block = TrackerBlock(tracker, pending, null, 8))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Serves kind 14. The IntRef in owner counts open presses: a start adds one, and a ChatApi or
     * cancel subtracts one. Loading is on while the count is above zero. For example, two starts
     * give 2, one release leaves 1 and still loading, and the second release reaches 0 and turns
     * loading off. Extra releases can push the count below zero, and it must climb above zero
     * again before loading turns on.
     */
    private fun trackLoading(event: Any?) {
        val ev = event as UiEvent
        val counter = owner as Ref.IntRef
        when {
            ev is PressStartEvent -> counter.element++
            ev is ChatApi -> counter.element--
            ev is PressCancelEvent -> counter.element--
        }

        val loadingState = extra as LoadingState
        val newLoading = counter.element > 0
        // The state is written and invalidated only when the boolean actually changes.
        if (loadingState.loading != newLoading) {
            loadingState.loading = newLoading
            ChatRepositoryKt.invalidateState(loadingState)
        }
    }
}
