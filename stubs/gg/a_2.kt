// Stand-in for a registered factory wrapper under R8's name gg.a_2: the factory class and the
// function that builds with it (AppUtils.registerFactory keys it by toString()).
package gg

data class a_2(val factory: Class<*>, val create: kk.l_2)
