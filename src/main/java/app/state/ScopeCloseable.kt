/*
 * Makes a coroutine context closeable as a scope: close cancels the context's Job, cancelling its
 * coroutines.
 */
package app.state

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeCloseable(val context: CoroutineContext) : Closeable, CoroutineScope {
  override fun close() {
    context.cancel()
  }

  override val coroutineContext: CoroutineContext
    get() = context
}
