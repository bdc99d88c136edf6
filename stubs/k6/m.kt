// Stand-in for Coil's AsyncImagePainter under R8's name k6.m: the request it shows and the state of the
// last load; j_2 is the collector that writes each load's state into the painter (announcement.SuspendTask
// kind 16 observes the request and loads the latest one).
package k6

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.FlowCollector

class m(request: Any?) {
    var request: Any? by androidx.compose.runtime.mutableStateOf(request)
    var state: Any? = null
}

class j_2(private val painter: m) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        painter.state = value
    }
}
