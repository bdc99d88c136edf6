// Stand-in for kotlin-reflect's SpecialNames under R8's name xl.h_2: app.classid.ReservedNames (joined; e = INIT, the
// name of a constructor).
package xl

typealias h_2 = app.classid.ReservedNames
