// Stand-in for R8's g4 flow wrapper (kotlinx.coroutines' internal wrapping of an operator chain): a Flow that
// collects the flow it wraps; the real kotlinx Flow operators do the work.
package g4

import kotlinx.coroutines.flow.Flow

class FlowWrapper<T>(private val flow: Flow<T>) : Flow<T> by flow
