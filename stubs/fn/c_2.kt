// Stand-in for kotlinx-serialization-json's Json under R8's name fn.c_2, over the served Json:
// a = its configuration.
package fn

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

class c_2(@JvmField val json: Json = Json) {
    @JvmField val a: JsonConfiguration = json.configuration
}
