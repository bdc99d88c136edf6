package zp

/** One model of the AI settings' model list: its [name] (the list shows its first word). */
data class ModelEntry(val name: String)
