// Stand-in for androidx.compose.material3 TextFieldColors under R8's name v0.e7_2 (Kotlin callers).
package v0

typealias e7_2 = androidx.compose.material3.TextFieldColors
