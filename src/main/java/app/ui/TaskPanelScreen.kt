package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The reward task panel (DualActionLambda mode 1, beside the Gas sponsor panel with the same two actions). */
object TaskPanelScreen {
    /** A back arrow ([onBack]) over the task center's [tasks], each row running [onTask]. */
    @Composable
    @JvmStatic
    fun TaskPanel(onBack: () -> Any?, onTask: () -> Any?) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text("←", modifier = Modifier.clickable { onBack() }, fontSize = 20.sp)
            for (task in tasks) TaskRow(task) { onTask() }
        }
    }
}
