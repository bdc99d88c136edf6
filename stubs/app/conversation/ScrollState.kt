// Stand-in for Jetpack Compose foundation's ScrollState under the invented name app.conversation.ScrollState: the
// stand-in's ScrollState, by alias (current() is its scroll value).
package app.conversation

typealias ScrollState = androidx.compose.foundation.ScrollState
