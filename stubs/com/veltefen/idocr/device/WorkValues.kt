// Stand-ins for the eID SDK's helper types that app.work.WorkHelper's outlined helpers take
// (com.veltefen.idocr.device, a vendor SDK the tree holds only in part): two int transforms, a text
// builder, a request entry and a numeric vector.
package com.veltefen.idocr.device

/** An int transform of a value and a parameter. */
fun interface ChartDecoder {
    fun transform(value: Int, parameter: Int): Int
}

/** An int transform of a value and a parameter. */
fun interface ChartEntry {
    fun transform(value: Int, parameter: Int): Int
}

/** A text builder started from a string. */
class FallbackProposalLogger(initial: String) {
    private val text = StringBuilder(initial)

    /** Drops the surrounding whitespace. */
    fun normalize(): FallbackProposalLogger {
        val trimmed = text.trim().toString()
        text.setLength(0)
        text.append(trimmed)
        return this
    }

    fun append(value: String): FallbackProposalLogger {
        text.append(value)
        return this
    }

    override fun toString(): String = text.toString()
}

/** A request's status code and URL. */
data class RequestEntry(val code: Int, val url: String)

/** A vector of numbers; add is element-wise and in place. */
class VectorValue(vararg values: Double) {
    private val values = values.copyOf()

    fun copy(): VectorValue = VectorValue(*values)

    fun add(other: VectorValue): VectorValue {
        for (i in values.indices) values[i] += other.values.getOrElse(i) { 0.0 }
        return this
    }

    override fun toString(): String = values.contentToString()
}
