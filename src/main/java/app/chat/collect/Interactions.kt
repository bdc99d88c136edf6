package app.chat.collect

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

/** The interactions SwitchingCollector folds, under the names it gives them. */
typealias PressEvent = PressInteraction
typealias PressStartEvent = PressInteraction.Press
typealias ChatApi = PressInteraction.Release
typealias PressCancelEvent = PressInteraction.Cancel
typealias ItemHolderEvent = HoverInteraction.Enter
typealias ItemRemovedEvent = HoverInteraction.Exit
typealias MessageA = FocusInteraction.Focus
typealias OnTypeA = FocusInteraction.Unfocus

/** The interaction an end event ends: a release's or cancel's press, an exit's enter, an unfocus's focus. */
val ChatApi.item: PressStartEvent get() = press
val PressCancelEvent.item: PressStartEvent get() = press
val ItemRemovedEvent.item: ItemHolderEvent get() = enter
val OnTypeA.item: MessageA get() = focus
