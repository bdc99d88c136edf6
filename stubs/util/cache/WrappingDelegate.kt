// Stand-in for the delegate kind that wraps another object (app.support.AbstractDelegate kind 2
// prints its wrapped value), under the invented name util.cache.WrappingDelegate.
package util.cache

interface WrappingDelegate {
    val wrapped: Any?
}
