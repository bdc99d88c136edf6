// Stand-in for Jetpack Compose's queued-event holder under the invented name queue.EventQueue: the channel
// of pending items a ChannelLoop drains.
package queue

import kotlinx.coroutines.channels.Channel

class EventQueue(val pending: Channel<Any?> = Channel(Channel.UNLIMITED))
