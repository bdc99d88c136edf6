// Stand-in for Koin's NoBeanDefFoundException under R8's name gp.a_2: the real one, by alias.
package gp

typealias a_2 = org.koin.core.error.NoBeanDefFoundException
