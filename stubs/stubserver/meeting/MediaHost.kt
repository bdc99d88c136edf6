// Stand-in for the LiveKit media server (a host program that can't run here): keeps rooms, the
// access tokens issued for them and the participants connected to each, all in-process, so that
// two app users in one process see each other join, publish or drop their microphone, and leave.
// The meeting server (MeetingServer) issues tokens and closes rooms; the LiveKit SDK stand-in
// (io.livekit.android.room.Room) connects with a token and hears the other participants here.
package stubserver.meeting

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object MediaHost {
    /** What a token lets its holder do: join [room] as [identity] named [name]. */
    class Grant(val room: String, val identity: String, val name: String)

    /** A connection into a room: the host tells it of every change by the others. */
    interface Member {
        val identity: String
        val name: String
        fun audioPublished(): Boolean
        fun onJoined(other: Member)
        fun onLeft(other: Member)
        fun onAudioChanged(other: Member, published: Boolean)
        fun onMetadata(metadata: String?)
        fun onClosed()
    }

    class HostRoom(val name: String) {
        @Volatile var metadata: String? = null
        val members = ConcurrentHashMap<String, Member>()
    }

    private val rooms = ConcurrentHashMap<String, HostRoom>()
    private val tokens = ConcurrentHashMap<String, Grant>()

    @Synchronized fun createRoom(name: String, metadata: String? = null): HostRoom =
        rooms.getOrPut(name) { HostRoom(name) }.also { if (metadata != null) it.metadata = metadata }

    fun room(name: String): HostRoom? = rooms[name]

    /** Issues a token for [identity] in an existing room. */
    fun issueToken(room: String, identity: String, name: String): String {
        require(rooms.containsKey(room)) { "room not found" }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = Grant(room, identity, name)
        return token
    }

    fun grantOf(token: String): Grant? = tokens[token]

    /** Adds [member] to the room its token names; the others hear of it. */
    @Synchronized fun join(token: String, member: (Grant) -> Member): Pair<HostRoom, Member> {
        val grant = tokens[token] ?: throw IllegalStateException("invalid token")
        val room = rooms[grant.room] ?: throw IllegalStateException("room closed")
        val m = member(grant)
        room.members.remove(m.identity)?.onClosed()
        room.members.values.forEach { it.onJoined(m); m.onJoined(it) }
        room.members[m.identity] = m
        return room to m
    }

    @Synchronized fun leave(room: HostRoom, member: Member) {
        if (room.members.remove(member.identity, member)) room.members.values.forEach { it.onLeft(member) }
    }

    fun audioChanged(room: HostRoom, member: Member, published: Boolean) {
        room.members.values.filter { it !== member }.forEach { it.onAudioChanged(member, published) }
    }

    fun setMetadata(room: String, metadata: String?) {
        val r = rooms[room] ?: return
        r.metadata = metadata
        r.members.values.forEach { it.onMetadata(metadata) }
    }

    /** Closes a room: every participant is disconnected and its tokens stop working. */
    @Synchronized fun closeRoom(name: String): Boolean {
        val room = rooms.remove(name) ?: return false
        tokens.values.removeIf { it.room == name }
        room.members.values.toList().forEach { it.onClosed() }
        room.members.clear()
        return true
    }
}
