// Stand-in for material3's SheetValue under R8's name v0.z4_2: the stand-in's SheetValue, by alias.
package v0

typealias z4_2 = androidx.compose.material3.SheetValue
