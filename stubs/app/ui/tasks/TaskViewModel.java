// Stand-in for Jetpack Compose foundation's legacy text field state under the invented name
// app.ui.tasks.TaskViewModel, as app.ui.tasks.RenderInvoker hands it to the text field (c1_2.b).
package app.ui.tasks;

public class TaskViewModel { }
