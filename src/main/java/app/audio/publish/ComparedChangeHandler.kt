/*
 * Kind picks how the two arguments are cast and which event is posted: 0 treats them as Boolean
 * active flags, 1 and 2 as nullable strings, and any other kind as nullable ChatMessage2 values.
 * Each event carries the owner and goes out on the owner's eventBus within owner.scope.
 */
package app.audio.publish

import events.ActiveChangedEvent
import events.DescriptionChangedEvent
import events.LabelChangedEvent
import events.MessageChangedEvent
import java.util.Date
import kotlin.jvm.internal.Lambda

// Posts the owner's change event for the selected kind when the two values differ.
internal class ComparedChangeHandler(
    private val owner: ParticipantState,
    private val kind: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(
        previous: Any?,
        value: Any?
    ) {
        when (this.kind) {
            0 -> {
                // A null or non-Boolean argument makes these casts throw, unlike the nullable
                // casts in the other kinds.
                val previousBoolean = previous as Boolean
                val valueBoolean = value as Boolean
                if (previousBoolean != valueBoolean) {
                    owner.eventBus.postEvent(
                        ActiveChangedEvent(owner),
                        owner.scope
                    )
                    // Only a true-to-false change gets here, so lastActiveAt stamps when the owner
                    // stopped being active; false to true posts the event but leaves the time
                    // alone.
                    if (previousBoolean) {
                        val currentMillis = Date()
                            .getTime()
                        owner.lastActiveAt = currentMillis
                    }
                }
            }
            1 -> {
                // != compares by equals, so equal text in distinct strings, or null against null,
                // posts nothing.
                if (previous as String? != value as String?) {
                    owner.eventBus.postEvent(
                        LabelChangedEvent(owner),
                        owner.scope
                    )
                }
            }
            2 -> {
                if (previous as String? != value as String?) {
                    owner.eventBus.postEvent(
                        DescriptionChangedEvent(owner),
                        owner.scope
                    )
                }
            }
            else -> {
                if (previous as ChatMessage2? != value as ChatMessage2?) {
                    owner.eventBus.postEvent(
                        MessageChangedEvent(owner),
                        owner.scope
                    )
                }
            }
        }
    }
}
