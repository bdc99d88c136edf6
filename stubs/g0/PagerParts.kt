// Stand-ins for Jetpack Compose foundation's pager pieces under R8's names in g0, as the Pager body
// copied into app.chat2.ChatContent calls them: a_2 = the pager's leading argument (its page layout
// info, kept as given), x_2 = rememberPagerState's initializer (a pager state at page 0, no pages yet),
// y_2.a = PagerDefaults (touched for its class init only).
package g0

class a_2
class x_2(@Suppress("unused") private val kind: Int) : kk.a_2 {
    override fun invoke(): Any = w_2(0) { 0 }
}
object y_2 { @JvmField val a: Any = y_2 }
