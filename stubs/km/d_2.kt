// Stand-in for kotlin-reflect's deserialized package fragment under R8's name km.d_2: f0 finds its class data.
package km

class d_2(@JvmField val f0: jm.f_2) : zk.a0_2
