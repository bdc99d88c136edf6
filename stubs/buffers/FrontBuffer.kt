// Stand-in for Jetpack Compose foundation's shown text buffer under the invented name
// buffers.FrontBuffer (TaskLambda kind 0): the content source and the text state it shows.
package buffers

class FrontBuffer(@JvmField val source: content.ContentSource, @JvmField val state: app.ui.tasks.TaskState)
