// Stand-ins for values androidx.navigation's NavController makes lazily (app.core.MultiTaskFunction0 kinds 0
// and 1) under the invented names app.core.EvmBalance (no member is read) and app.core.ChatMessage2 (an id).
package app.core

class EvmBalance

class ChatMessage2(@JvmField val id: String)
