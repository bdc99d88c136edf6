// kotlinx-serialization-json's JsonNames annotation under R8's name fn.m: the served one.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package fn

typealias m = kotlinx.serialization.json.JsonNames
