// Stand-ins for Jetpack Compose foundation's text field state parts under the invented names in
// app.ui.tasks that TaskLambda kind 0 builds from: the field's text state (TaskState), its
// configuration (TaskConfig) and the snapshot of both with the shown buffer (TaskSnapshot).
package app.ui.tasks

class TaskState

class TaskConfig

class TaskSnapshot(
    @JvmField val model: TaskViewModel,
    @JvmField val state: TaskState,
    @JvmField val config: TaskConfig,
    @JvmField val buffer: buffers.FrontBuffer,
)
