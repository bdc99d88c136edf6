// Stand-in for androidx.compose.runtime.Composer's implementation (ComposerImpl, Jetpack Compose)
// under the invented name runtime.ComposeSession, as a restart lambda (app.ui.tasks.RenderInvoker)
// receives it and TaskLambda's last kind swaps its change writer's batch, current scope and node
// counts.
package runtime

abstract class ComposeSession : androidx.compose.runtime.Composer {
    @JvmField val changeWriter = changes.ChangeWriter()
    @JvmField var currentScope: ScopeRecord? = null
    @JvmField var nodeCounts: IntArray? = null
    @JvmField var nodeCountMap: Any? = null
}
