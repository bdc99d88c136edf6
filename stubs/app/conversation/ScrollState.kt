// Stand-in for Jetpack Compose foundation's ScrollState under the invented name app.conversation.ScrollState: current() is its
// scroll value.
package app.conversation

class ScrollState(initial: Int = 0) {
    @JvmField var value: Int = initial

    fun current(): Int = value
}
