// Stand-in for kotlin-reflect's LazyJavaClassMemberScope under R8's name ml.n_2: lazyjava.LazyJavaScope (joined; made in
// R8's form from a resolver context, the class descriptor that owns it, the Java class, whether it skips type refinement
// and the scope it refines).
package ml

typealias n_2 = lazyjava.LazyJavaScope
