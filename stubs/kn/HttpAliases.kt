// Stand-ins for OkHttp classes under invented names used from Kotlin only: aliases of the R8 names.
package kn

typealias HttpResponse = l0_2
typealias HttpClient = d0_2
