// Stand-in for androidx Lifecycle.State under R8's name androidx.lifecycle.p_2 (Kotlin callers).
package androidx.lifecycle

typealias p_2 = Lifecycle.State
