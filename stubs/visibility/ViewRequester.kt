// Stand-in for Jetpack Compose foundation's BringIntoViewRequester under the invented name
// visibility.ViewRequester: remembers the last area asked to be shown.
package visibility

class ViewRequester {
    var lastRequest: geometry.Box? = null
        private set

    suspend fun bringIntoView(area: geometry.Box) {
        lastRequest = area
    }
}
