package model

/** A network a wallet receives on: its [id] (the chain key) and [name]. */
data class Network(val id: String, val name: String)
