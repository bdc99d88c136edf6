// Stand-in for androidx emoji2's EmojiTextViewHelper under R8's name m4.g_2: hands on to the real helper for the
// text view.
package m4

import android.widget.TextView
import androidx.emoji2.viewsintegration.EmojiTextViewHelper

class g_2(view: TextView) {
    @JvmField val helper = EmojiTextViewHelper(view)
}
