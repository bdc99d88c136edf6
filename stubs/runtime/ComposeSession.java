// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose) under the invented name
// runtime.ComposeSession, as a restart lambda (app.ui.tasks.RenderInvoker) receives it.
package runtime;

public interface ComposeSession extends androidx.compose.runtime.Composer { }
