// Stand-ins for Jetpack Compose foundation's interactions under R8's names in b0: i_2 = Interaction;
// hover enter/exit (g_2, h_2), focus/unfocus (d_2, e_2), press/release/cancel (l_2, m, k_2). An ending
// interaction holds the one it ends in a.
package b0

interface i_2

class g_2 : i_2

class h_2(@JvmField val a: g_2) : i_2

class d_2 : i_2

class e_2(@JvmField val a: d_2) : i_2

class l_2(@JvmField val a: Long) : i_2

class m(@JvmField val a: l_2) : i_2

class k_2(@JvmField val a: l_2) : i_2
