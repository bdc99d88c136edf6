package app.reader

import app.events.ReaderEvent
import kotlinx.coroutines.flow.MutableStateFlow

/** A reader's controller: the latest event its reader reported (ActionDispatcher 9 hands each on). */
class ReaderController {
    val lastEvent = MutableStateFlow<ReaderEvent?>(null)

    fun handle(event: ReaderEvent) {
        lastEvent.value = event
    }
}
