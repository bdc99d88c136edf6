// Stand-in for Okio's RealBufferedSink constructor under the invented name io.SinkBuffer: a buffered
// sink over the given sink (hands on to okio's buffer()).
@file:JvmName("SinkBuffers")
package io

import okio.buffer

fun SinkBuffer(sink: okio.Sink): okio.BufferedSink = sink.buffer()
