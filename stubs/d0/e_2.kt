// Stand-in for Compose foundation's Arrangement.Vertical under R8's name d0.e_2 (Kotlin callers): the
// stand-in's arrangement d0.k_2 (d0.k_2.c is Top).
package d0

typealias e_2 = k_2
