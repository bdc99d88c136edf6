package app.ui

/** A question put to a digital human: [humanId] names the agent whose trading room opens with [question] as its brief. */
data class IndexedProviderF(val humanId: String, val question: String)
