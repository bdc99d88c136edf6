// Stand-in for Jetpack Compose foundation's MutationInterruptedException under R8's name w0.f_2: the
// cancellation a newer job gives the one it replaces.
package w0

import kotlinx.coroutines.CancellationException

class f_2 : CancellationException("Mutation interrupted")
