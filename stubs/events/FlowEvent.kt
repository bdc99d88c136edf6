// Stand-in for an event emitted on R8's merged shared flow holder under the invented name events.FlowEvent.
package events

open class FlowEvent(@JvmField val payload: Any? = null)
