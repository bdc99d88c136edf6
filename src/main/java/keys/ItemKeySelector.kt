package keys

import app.voice.ParticipantItem

/**
 * The key of one row of a lazy list or grid (R8 merged the key lambdas into this class; [kind]
 * tells whose). Kind 13 is the voice room's participant grid: a participant is keyed by its
 * identity, so a tile keeps its state while others join or leave.
 */
class ItemKeySelector(private val kind: Int) : ItemMapper {
    override fun invoke(item: Any?): Any? = (item as ParticipantItem).identity
}
