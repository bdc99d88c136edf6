// Stand-in for the result type of app.support.AbstractDelegate.handle, under an invented name.
package results

open class HandleResult
