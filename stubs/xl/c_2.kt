// Stand-in for kotlin-reflect's FqName under R8's name xl.c_2: the same dotted name as app.classid.PackageName
// (joined; b() is asString()).
package xl

typealias c_2 = app.classid.PackageName
