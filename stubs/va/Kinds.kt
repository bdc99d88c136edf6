// Stand-ins under R8's names va.i_2 and va.d_2 for the two kinds app.util.createByType picks (0 and
// 1); both are hp.c_2 (one R8 name for the listOf holder and their base).
package va

class i_2 : hp.c_2()

class d_2 : hp.c_2()
