// Stand-in for activity-compose's ComponentActivity.setContent under an invented name: shows the composable as the
// Activity's content through app.launcher.ComposeViewInstaller (the project's inlined form of the same call).
package compose

import androidx.activity.ComponentActivity

fun ComponentActivity.setComposeContent(content: () -> Unit) {
    app.launcher.ComposeViewInstaller.setComposeContent(this, h1.h_2(true, 0, content))
}
