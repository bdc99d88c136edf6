// Stand-in for the LiveKit SDK's participant change events under the invented names the files use
// (app.audio.publish.ComparedChangeHandler posts them): the participant became (in)active, or its
// label, description or last message changed.
package events

import app.audio.publish.ParticipantState

class ActiveChangedEvent(val participant: ParticipantState) : EventBase()
class LabelChangedEvent(val participant: ParticipantState) : EventBase()
class DescriptionChangedEvent(val participant: ParticipantState) : EventBase()
class MessageChangedEvent(val participant: ParticipantState) : EventBase()
