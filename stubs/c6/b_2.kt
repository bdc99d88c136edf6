// Stand-in for koin-android's MissingAndroidContextException (koin-android is not in the build)
// under R8's name c6.b_2: the error a scope without androidContext() gives.
package c6

class b_2(message: String, @Suppress("unused") kind: Int) : RuntimeException(message)
