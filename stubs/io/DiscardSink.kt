// Stand-in for Okio's blackhole sink under the invented name io.DiscardSink: everything written is
// dropped (hands on to okio.blackholeSink()).
package io

class DiscardSink : okio.Sink by okio.blackholeSink()
