package lambdas

import android.content.Context
import android.content.Intent

/**
 * Merged one-argument actions, picked by [kind]. Kind 29 is the team quest's invite: the system
 * share sheet with the invite text, from the given Context.
 */
class IndexedLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            29 -> {
                val context = arg as Context
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "一起组队做任务, 瓜分团队奖金池")
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else -> throw IllegalArgumentException("IndexedLambda kind $kind")
        }
    }
}
