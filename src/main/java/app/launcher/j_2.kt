package app.launcher

/** activity-compose's ManagedActivityResultLauncher under R8's name: the one the stand-in g.j_2 gives. */
typealias j_2 = g.j_2
