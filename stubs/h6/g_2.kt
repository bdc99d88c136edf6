// Stand-in for SQLDelight's SqlDriver under R8's name h6.g_2: the driver a generated queries class
// (f6.k_2) holds; the Android driver i6.j_2 is its one implementation.
package h6

interface g_2
